/*
 * Declares the view fields and the two view-model variables shared by bindings of the new-package
 * sender layout. The subclass passes in the views it has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class NewPackageSenderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both variables stay null until they are assigned.
     */
    public NewPackageViewModel newPackageViewModel;
    public SenderDataViewModel senderViewModel;
    public final TextView titleText;
    public final TextInputEditText senderInput;
    public final TextInputLayout senderInputLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText recipientInput;
    public final TextInputLayout recipientInputLayout;

    public NewPackageSenderBinding(Object _bindingComponent, View _root, TextView titleText, TextInputEditText senderInput, TextInputLayout senderInputLayout, MaterialButton submitButton, TextInputEditText recipientInput, TextInputLayout recipientInputLayout) {
        // 7 is the local-field count given to ViewDataBinding, which is the number of observable
        // slots a subclass may register.
        super(_bindingComponent, _root, 7);
        this.titleText = titleText;
        this.senderInput = senderInput;
        this.senderInputLayout = senderInputLayout;
        this.submitButton = submitButton;
        this.recipientInput = recipientInput;
        this.recipientInputLayout = recipientInputLayout;
    }
}
