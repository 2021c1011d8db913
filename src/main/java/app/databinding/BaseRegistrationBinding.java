package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.registration.viewmodel.ResendMailViewModel;

/**
 * Abstract base holding the title and two buttons. viewModel is the only mutable field and starts
 * null. The final argument o is passed first to super.
 */
public abstract class BaseRegistrationBinding extends ViewDataBinding {

    public final TextView titleView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ResendMailViewModel viewModel;

    public BaseRegistrationBinding(
            final View view,
            final TextView titleView,
            final MaterialButton primaryButton,
            final MaterialButton secondaryButton,
            final Object o
    ) {
        super(o, view, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }
}
