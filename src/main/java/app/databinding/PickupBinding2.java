/*
 * Abstract binding holding a title, primary and secondary buttons and a Lottie progress animation,
 * plus a view model field that starts null. A subclass supplies the views in constructor order,
 * and they are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class PickupBinding2 extends ViewDataBinding {

	public final MaterialButton primaryButton;
	public final LottieAnimationView progressAnimation;
	public final MaterialButton secondaryButton;
	public final TextView titleText;
	public PickupViewModel viewModel;

	public PickupBinding2(Object _bindingComponent, View _root, TextView titleText,
	                         MaterialButton primaryButton, MaterialButton secondaryButton,
	                         LottieAnimationView progressAnimation) {
		// The 2 is the local field count handed to ViewDataBinding, the number of observables a
		// subclass can watch.
		super(_bindingComponent, _root, 2);
		this.titleText = titleText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.progressAnimation = progressAnimation;
	}

}
