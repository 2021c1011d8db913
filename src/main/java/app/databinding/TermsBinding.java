/*
 * Abstract base for a terms screen binding. It holds the action button, back button, progress bar,
 * separator and WebView passed in by a subclass, along with a TermsActivityViewModel field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.terms.viewmodel.TermsActivityViewModel;

public abstract class TermsBinding extends ViewDataBinding {

    public TermsActivityViewModel mViewModel;
    public final MaterialButton actionButton;
    public final ImageButton backButton;
    public final ProgressBar progressBar;
    public final View separatorView;
    public final WebView webView;

    public TermsBinding(Object component, View view, MaterialButton actionButton, ImageButton backButton, ProgressBar progressBar, View separatorView, WebView webView) {
        // 1 is the number of local fields this binding can observe.
        super(component, view, 1);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
        this.webView = webView;
    }
}
