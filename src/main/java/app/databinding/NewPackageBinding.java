/*
 * Abstract base binding for a screen with three radio-button options, each with its own label,
 * plus title, subtitle, helper and footer texts, an icon, and cancel and submit buttons. A
 * concrete subclass finds the views and passes them to the constructor, which stores each one in a
 * final field. The viewModel field starts null and is never assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel2;

public abstract class NewPackageBinding extends ViewDataBinding {

	public final MaterialButton cancelButton;
	public final AppCompatRadioButton firstOption;
	public final TextView firstOptionLabel;
	public final AppCompatImageView iconImage;
	public final TextView footerText;
	public final TextView helperText;
	public final ConstraintLayout optionsLayout;
	public final TextView secondOptionLabel;
	public final AppCompatRadioButton secondOption;
	public final TextView subtitleText;
	public final MaterialButton submitButton;
	public final TextView thirdOptionLabel;
	public final AppCompatRadioButton thirdOption;
	public final TextView titleText;
	/**
	 * Not final, unlike the view fields, so it can be assigned after construction.
	 */
	public NewPackageViewModel2 viewModel;

	/**
	 * The parameter order differs from the field order. A subclass must pass views in this exact
	 * order, with iconImage second and submitButton last. Swapping two views of the same type,
	 * such as two TextViews, would compile and silently bind the wrong view.
	 */
	public NewPackageBinding(Object _bindingComponent, View _root, MaterialButton cancelButton,
	                            AppCompatImageView iconImage, TextView footerText, TextView helperText,
	                            AppCompatRadioButton firstOption, TextView firstOptionLabel,
	                            TextView subtitleText, ConstraintLayout optionsLayout, TextView titleText,
	                            AppCompatRadioButton secondOption, TextView secondOptionLabel,
	                            AppCompatRadioButton thirdOption, TextView thirdOptionLabel,
	                            MaterialButton submitButton) {
		// The 5 is the local field count handed to ViewDataBinding, the number of observable
		// fields a subclass may track.
		super(_bindingComponent, _root, 5);
		this.cancelButton = cancelButton;
		this.iconImage = iconImage;
		this.footerText = footerText;
		this.helperText = helperText;
		this.firstOption = firstOption;
		this.firstOptionLabel = firstOptionLabel;
		this.subtitleText = subtitleText;
		this.optionsLayout = optionsLayout;
		this.titleText = titleText;
		this.secondOption = secondOption;
		this.secondOptionLabel = secondOptionLabel;
		this.thirdOption = thirdOption;
		this.thirdOptionLabel = thirdOptionLabel;
		this.submitButton = submitButton;
	}

}
