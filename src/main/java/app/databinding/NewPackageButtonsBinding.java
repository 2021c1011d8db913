/*
 * Holds the back and next buttons of a new-package step, plus a view model field that callers set
 * after construction.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class NewPackageButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton nextButton;
    public NewPackageViewModel viewModel;

    /**
     * The first button argument becomes nextButton and the second becomes backButton.
     */
    public NewPackageButtonsBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, Object obj) {
        super(obj, view, 0);
        this.nextButton = materialButton;
        this.backButton = materialButton2;
    }
}
