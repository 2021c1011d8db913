package app.databinding;

import android.view.View;

import androidx.databinding.i_2;

import pl.com.lanlalix.mobile.app.rating.RatingState;

/**
 * The constructor takes the view before the binding component, unlike the other bindings here.
 */
public abstract class RatingStateBinding extends i_2 {
    public static final int flagDefault = 0;
    public RatingState ratingState;

    public RatingStateBinding(View localView, Object _bindingComponent) {
        super(0, localView, _bindingComponent);
    }
}
