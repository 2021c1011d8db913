package app.databinding;

import android.view.View;
import android.widget.EditText;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Binding of fragment_sms_verification: the code input (sms), whose text the screen follows. viewModel is the
 * screen's view model (variable 65); nothing in the layout is bound to it.
 */
public abstract class SmsVerificationBinding extends androidx.databinding.ViewDataBinding {
    public final EditText sms;
    public BaseViewModel viewModel;

    protected SmsVerificationBinding(Object bindingComponent, View root, EditText sms) {
        super(bindingComponent, root, 0);
        this.sms = sms;
    }
}
