/*
 * Declares the views of a form: six text inputs, each in its own TextInputLayout, two radio
 * buttons, a submit button, a progress bar and two constraint layouts. It also declares two
 * variables, handler and viewModel. A concrete subclass supplies the views through the constructor
 * and does the binding, while this class only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import delegate.InvoiceSaveDelegate;
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;

public abstract class InvoiceDataFormBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText input;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final MaterialButton submitButton;
    public final TextInputEditText input5;
    public final ConstraintLayout secondaryLayout;
    public final TextInputEditText input4;
    public final RadioButton radioButton2;
    public final ProgressBar progressBar;
    public final RadioButton radioButton;
    public final TextInputEditText input6;

    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout6;
    /**
     * Neither variable is set or read in this class, so both stay null until assigned from
     * outside.
     */
    public InvoiceSaveDelegate handler;
    public InvoiceDataViewModel viewModel;

    /**
     * Parameters come as layout and edit-text pairs (inputLayout, input, inputLayout2, input2 and
     * so on) and do not follow the field order, so a caller must pass views in parameter order.
     */
    public InvoiceDataFormBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextInputLayout inputLayout, TextInputEditText input, TextInputLayout inputLayout2, TextInputEditText input2, TextInputLayout inputLayout3, TextInputEditText input3, MaterialButton submitButton, TextInputLayout inputLayout4, TextInputEditText input4, ConstraintLayout secondaryLayout, TextInputLayout inputLayout5, TextInputEditText input5, ProgressBar progressBar, RadioButton radioButton, RadioButton radioButton2, TextInputLayout inputLayout6, TextInputEditText input6) {
        // 16 is the number of observable fields a concrete binding may register. Each is addressed
        // by its index when a change comes back through onFieldChange().
        super(_bindingComponent, _root, 16);
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.input = input;
        this.inputLayout2 = inputLayout2;
        this.input2 = input2;
        this.inputLayout3 = inputLayout3;
        this.input3 = input3;
        this.submitButton = submitButton;
        this.inputLayout4 = inputLayout4;
        this.input4 = input4;
        this.secondaryLayout = secondaryLayout;
        this.inputLayout5 = inputLayout5;
        this.input5 = input5;
        this.progressBar = progressBar;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.inputLayout6 = inputLayout6;
        this.input6 = input6;
    }
}
