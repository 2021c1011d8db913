/*
 * Empty interface; instances are reached by casting a Hilt component.
 */
package pl.com.lanlalix.mobile.app.rating.ui;

public interface RatingNavigation {
}
