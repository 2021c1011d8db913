/*
 * Holds the views of two different form layouts in shared fields. Each constructor fills all six
 * view fields from its own set of view types and passes its own observable-slot count to
 * ViewDataBinding. The viewModel field is left for callers or subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView cancelButton;
    /**
     * Typed as View so that the Guideline and ProgressBar of one layout and the TextInputLayout
     * and edit text of the other fit the same fields.
     */
    public final View contentView;
    public final View progressView;
    public final View inputLayout;
    public final TextView messageText;
    public BaseViewModel viewModel;

    public FormBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, ProgressBar progressBar, View view2, TextView textView) {
        // 3 here and 5 below are the number of observable slots a subclass can register for its
        // layout.
        super(obj, view, 3);
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
        this.contentView = guideline;
        this.progressView = progressBar;
        this.inputLayout = view2;
        this.messageText = textView;
    }

    public FormBinding(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextView textView, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2) {
        super(obj, view, 5);
        this.confirmButton = materialButton;
        this.cancelButton = textInputEditText;
        this.messageText = textView;
        this.contentView = textInputLayout;
        this.progressView = textInputEditText2;
        this.inputLayout = textInputLayout2;
    }
}
