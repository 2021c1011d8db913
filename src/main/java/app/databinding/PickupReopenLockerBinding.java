package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

/**
 * Binding of fragment_pickup_reopen_locker: the progress animation and the two buttons, whose texts, visibility and
 * clicks the screen sets. viewModel is the shared pickup view model (variable 39).
 */
public abstract class PickupReopenLockerBinding extends androidx.databinding.ViewDataBinding {
    public final LottieAnimationView progressAnimation;
    public final MaterialButton button;
    public final MaterialButton confirmButton;
    public PickupViewModel viewModel;

    protected PickupReopenLockerBinding(Object bindingComponent, View root, LottieAnimationView progressAnimation,
            MaterialButton button, MaterialButton confirmButton) {
        super(bindingComponent, root, 0);
        this.progressAnimation = progressAnimation;
        this.button = button;
        this.confirmButton = confirmButton;
    }
}
