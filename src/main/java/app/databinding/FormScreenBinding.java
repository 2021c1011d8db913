/*
 * Holds the views of a form with email and password slots in fields typed as plain View, so three
 * constructors can fill the same eight fields from different widget sets. Each constructor passes
 * a different count of local observable fields to the superclass: six, four or zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormScreenBinding extends androidx.databinding.ViewDataBinding {
    public final View emailInput;
    public final View emailLayout;
    public final View passwordInput;
    public final View passwordLayout;
    /**
     * No constructor sets this; callers assign it after construction.
     */
    public Object boundData;
    public final View saveButton;
    public final View progressBar;
    public final TextView titleView;
    public final TextView errorView;

    /**
     * Here the text input views go to the input fields and their layouts to the layout fields, and
     * six local observable fields are reserved.
     */
    public FormScreenBinding(Object obj, View view, MaterialButton materialButton, TextView textView,  TextInputEditText textInputEditText, TextView textView2, TextInputLayout textInputLayout, ProgressBar progressBar,
                             TextInputEditText textInputEditText2, TextInputLayout textInputLayout2) {
        super(obj, view, 6);
        this.saveButton = materialButton;
        this.titleView = textView;
        this.emailInput = textInputEditText;
        this.errorView = textView2;
        this.emailLayout = textInputLayout;
        this.progressBar = progressBar;
        this.passwordInput = textInputEditText2;
        this.passwordLayout = textInputLayout2;

    }

    /**
     * This constructor puts a Guideline into passwordInput and a MaterialButton into
     * passwordLayout, so any cast of these fields has to match the constructor that built the
     * binding.
     */
    public FormScreenBinding(Object obj, View view, Guideline guideline, MaterialButton materialButton, TextView textView,  MaterialButton materialButton2, TextView textView2, ProgressBar progressBar,
                             TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 4);
        this.passwordInput = guideline;
        this.saveButton = materialButton;
        this.titleView = textView;
        this.passwordLayout = materialButton2;
        this.errorView = textView2;
        this.progressBar = progressBar;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;

    }

    /**
     * Takes generic views: emailLayout and progressBar receive ImageViews and passwordLayout a
     * TextView, and no observable fields are reserved.
     */
    public FormScreenBinding(Object obj, View view, View view2,  View view3, View view4, TextView textView, TextView textView2, ImageView imageView,
                             TextView textView3, ImageView imageView2) {
        super(obj, view, 0);
        this.saveButton = view2;
        this.emailInput = view3;
        this.passwordInput = view4;
        this.titleView = textView;
        this.errorView = textView2;
        this.emailLayout = imageView;
        this.passwordLayout = textView3;
        this.progressBar = imageView2;
    }

}
