/*
 * Abstract data-binding base that stores a toolbar view and a web view given by a subclass, with
 * zero observable slots, so no field-change callbacks can reach it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract
class ToolbarWebBinding2
extends ViewDataBinding
{
    final public ToolbarView toolbar;
    final public WebView webView;

    public ToolbarWebBinding2(Object component,
                              View view,
                              ToolbarView toolbar,
                              WebView webView) {
        super(component, view, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
