/*
 * Holds ten views of a screen (two ConstraintLayouts, two check boxes, a button and five text
 * views) plus two public view model slots for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.RegulationsViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class RegulationsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both view model fields are plain public fields that start null and are not read by this
     * class.
     */
    public RegulationsViewModel regulationsViewModel;

    public NewPackageViewModel viewModel;

    public RegulationsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView descriptionText
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView linkText
        , com.google.android.material.checkbox.MaterialCheckBox optionCheckBox
        , android.widget.TextView extraText
    ) {
        // Reserves nine local observable slots, unlike the zero passed by CardItemBinding2,
        // PackageActionsBinding and PlainBinding, so a subclass can observe up to nine fields
        // through onFieldChange().
        super(_bindingComponent, _root, 9);
        // Each argument is stored in the final field of the same name, so callers must pass the
        // views in exactly the parameter order.
        this.container = container;
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.confirmButton = confirmButton;
        this.footerLayout = footerLayout;
        this.linkText = linkText;
        this.optionCheckBox = optionCheckBox;
        this.extraText = extraText;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.checkbox.MaterialCheckBox agreeCheckBox;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descriptionText;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.TextView linkText;
    public final com.google.android.material.checkbox.MaterialCheckBox optionCheckBox;
    public final android.widget.TextView extraText;
}
