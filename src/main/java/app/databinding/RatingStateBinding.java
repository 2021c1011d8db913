/*
 * Abstract base holding a RatingState and no views; its constructor takes the view first and swaps
 * the two arguments for the parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.rating.RatingState;

public abstract class RatingStateBinding extends ViewDataBinding {
    public static final int flagDefault = 0;
    public RatingState mRatingState;

    public RatingStateBinding(View localView, Object _bindingComponent) {
        super(_bindingComponent, localView, 0);
    }
}
