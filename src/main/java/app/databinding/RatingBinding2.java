/*
 * Abstract binding shared by a rating screen and a payment choice screen. Each view is stored
 * twice, once under a rating name such as firstRadio or commentInput and once under a payment name
 * such as blikRadioButton or emailEditText. Both fields get the same constructor argument, so each
 * payment alias is the very same object as its rating counterpart. The tip view model is passed in
 * through setTipPaymentVM, which goes through setVariable, so a concrete subclass decides how it
 * is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel;

/**
 * Holds two separate view models, tipPaymentViewModel and paymentChoiceViewModel, of different
 * types; both start as null and are set independently.
 */
public abstract class RatingBinding2 extends ViewDataBinding {

	public final AppCompatRadioButton firstRadio;
	public final MaterialCheckBox consentCheckBox;
	public final TextView helperText;
	public final TextInputEditText commentInput;
	public final TextInputLayout commentLayout;
	public final LinearLayout optionsLayout;
	public final AppCompatRadioButton secondRadio;
	public final MaterialButton submitButton;
	public final TextView subtitleText;
	public final TextView titleText;
	public TipPaymentViewModel tipPaymentViewModel;
	public PaymentChoiceViewModel paymentChoiceViewModel;

	// The payment choice screen's views under the names its binding reads them by; each is the
	// view passed for the field named beside it.
	public final AppCompatRadioButton blikRadioButton;
	public final AppCompatRadioButton googlePayRadioButton;
	public final TextInputEditText emailEditText;
	public final LinearLayout emailSection;
	public final TextView paymentRegulationTextView;
	public final TextView confidentialityClauseTextView;
	public final TextView priceTextView;

	public RatingBinding2(Object _bindingComponent, View _root, AppCompatRadioButton firstRadio,
	                         MaterialCheckBox consentCheckBox, TextInputEditText commentInput,
	                         TextInputLayout commentLayout, LinearLayout optionsLayout, TextView titleText,
	                         TextView subtitleText, AppCompatRadioButton secondRadio, TextView helperText,
	                         MaterialButton submitButton) {
		// The 5 is the local field count given to ViewDataBinding for observables a subclass may
		// track.
		super(_bindingComponent, _root, 5);
		this.firstRadio = firstRadio;
		this.consentCheckBox = consentCheckBox;
		this.commentInput = commentInput;
		this.commentLayout = commentLayout;
		this.optionsLayout = optionsLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.secondRadio = secondRadio;
		this.helperText = helperText;
		this.submitButton = submitButton;
		// These are references, not copies: checking blikRadioButton checks firstRadio, because
		// both fields point at one view.
		this.blikRadioButton = firstRadio;
		this.googlePayRadioButton = secondRadio;
		this.emailEditText = commentInput;
		this.emailSection = optionsLayout;
		// The pairing goes by position, not meaning: paymentRegulationTextView is titleText,
		// confidentialityClauseTextView is subtitleText, and priceTextView is helperText.
		this.paymentRegulationTextView = titleText;
		this.confidentialityClauseTextView = subtitleText;
		this.priceTextView = helperText;
	}

	/**
	 * The activity's tip view model, bound as variable 46 next to the screen's own view model.
	 */
	public TipPaymentViewModel getTipPaymentVM() {
		// Returns the field directly. It only reflects setTipPaymentVM if the subclass's
		// setVariable handles id 46 by assigning tipPaymentViewModel.
		return tipPaymentViewModel;
	}

	public void setTipPaymentVM(TipPaymentViewModel tipPaymentVM) {
		// The boolean from setVariable, which says whether id 46 was accepted, is dropped, so a
		// subclass that ignores the id fails with no sign.
		setVariable(46, tipPaymentVM);
	}

}
