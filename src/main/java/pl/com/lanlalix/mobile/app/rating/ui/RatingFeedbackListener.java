/*
 * Declares no members, so implementing it requires no methods at all.
 */
package pl.com.lanlalix.mobile.app.rating.ui;

public interface RatingFeedbackListener {
}
