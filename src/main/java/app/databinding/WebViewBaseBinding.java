/*
 * Abstract holder for a layout with a title, a confirm button and a web view, declaring no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final WebView webView;

    public WebViewBaseBinding(Object bindingComponent, View root, TextView title, MaterialButton actionButton, WebView webView) {
        // Reserves no observable slots; the actionButton argument is stored as confirmButton.
        super(bindingComponent, root, 0);
        this.title = title;
        this.confirmButton = actionButton;
        this.webView = webView;
    }
}
