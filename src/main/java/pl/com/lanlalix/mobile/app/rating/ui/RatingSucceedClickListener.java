/*
 * Click listener holding a RatingSucceedActivity and an integer clickId. Whatever the id, a click
 * calls the activity's requestReviewOrFinish.
 */
package pl.com.lanlalix.mobile.app.rating.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RatingSucceedClickListener implements View.OnClickListener {
    public final int clickId;
    public final RatingSucceedActivity activity;

    public RatingSucceedClickListener(RatingSucceedActivity ratingSucceedActivity, int clickId) {
        this.clickId = clickId;
        this.activity = ratingSucceedActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        RatingSucceedActivity ratingSucceedActivity = this.activity;
        // Both branches run the same code, so clickId 0 and, say, 3 behave identically.
        // checkNotNullParameter throws first if the activity is null.
        switch (clickId) {
            case 0: {
                int noRating = RatingSucceedActivity.NO_RATING;
                Intrinsics.checkNotNullParameter(ratingSucceedActivity, "this$0");
                ratingSucceedActivity.requestReviewOrFinish();
                break;
            }
            default: {
                int noRating = RatingSucceedActivity.NO_RATING;
                Intrinsics.checkNotNullParameter(ratingSucceedActivity, "this$0");
                ratingSucceedActivity.requestReviewOrFinish();
                break;
            }
        }
    }
}
