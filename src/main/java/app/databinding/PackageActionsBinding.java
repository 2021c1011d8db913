/*
 * Holds the accept and cancel buttons of a package screen and two public view model slots for a
 * subclass to bind. Both slots are null until assigned.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.ui.nav.StatusViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class PackageActionsBinding extends androidx.databinding.ViewDataBinding {

    public NewPackageViewModel viewModel;

    public StatusViewModel navigator;

    /**
     * Takes the binding component last, unlike the other constructors here, but forwards it to
     * super in the usual order with zero observed fields.
     */
    public PackageActionsBinding(View _root
        , com.google.android.material.button.MaterialButton acceptButton
        , com.google.android.material.button.MaterialButton cancelButton
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    public final com.google.android.material.button.MaterialButton acceptButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
}
