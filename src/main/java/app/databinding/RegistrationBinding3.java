/*
 * Abstract binding for an SMS code entry screen: header and description texts, a code input inside
 * a TextInputLayout, a progress bar and a next button. The input is stored under two names,
 * inputField and sms, which refer to one object. mViewModel starts null and is assigned outside
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;

public abstract class RegistrationBinding3 extends ViewDataBinding {

	public final MaterialButton nextButton;
	public final TextView headerText;
	public final TextInputLayout inputLayout;
	public final TextView descriptionText;
	public final TextInputEditText inputField;
	public final ProgressBar progressBar;
	/** The code input under the name the SMS screen and its SMS receiver read it by. */
	public final TextInputEditText sms;
	public SmsVerificationViewModel mViewModel;

	public RegistrationBinding3(Object _bindingComponent, View _root, MaterialButton nextButton,
	                               TextView headerText, ProgressBar progressBar,
	                               TextView descriptionText, TextInputEditText inputField, TextInputLayout inputLayout) {
		// The 6 is the local field count handed to ViewDataBinding for observables that subclasses
		// may track.
		super(_bindingComponent, _root, 6);
		this.nextButton = nextButton;
		this.headerText = headerText;
		this.progressBar = progressBar;
		this.descriptionText = descriptionText;
		this.inputField = inputField;
		// Both fields take the same parameter, so text written through sms appears in inputField.
		this.sms = inputField;
		this.inputLayout = inputLayout;
	}

}
