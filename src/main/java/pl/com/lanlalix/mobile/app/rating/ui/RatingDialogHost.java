/*
 * Marker interface with no members; implementing it adds no methods.
 */
package pl.com.lanlalix.mobile.app.rating.ui;

public interface RatingDialogHost {
}
