/*
 * Abstract data-binding base that keeps the layout's main clickable view in actionView and, for
 * the layout variant built around a LinearLayout, a Lottie animation view in animationView. Each
 * of the three constructors passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding  {

    public final View actionView;
    /**
     * Left null by the two MaterialButton constructors; only the LinearLayout constructor sets it.
     */
    public Object animationView;

    public ActionButtonBinding(Object bindingComponent, View view, MaterialButton button, int layoutVariant) {
        super(bindingComponent, view, 0);
        this.actionView = button;
    }

    public ActionButtonBinding(Object bindingComponent, View view, LinearLayout linearLayout, LottieAnimationView lottieAnimationView) {
        super(bindingComponent, view, 0);
        this.actionView = linearLayout;
        this.animationView = lottieAnimationView;
    }

    public ActionButtonBinding(Object bindingComponent, View view, MaterialButton button) {
        super(bindingComponent, view, 0);
        this.actionView = button;
    }
}
