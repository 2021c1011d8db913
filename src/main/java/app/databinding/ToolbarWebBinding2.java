package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.i_2;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

/**
 * Base class holding a toolbar and a web view; both references are final and set once in the
 * constructor.
 */
public abstract
class ToolbarWebBinding2
extends i_2
{
    final public ToolbarView toolbar;
    final public WebView webView;

    public ToolbarWebBinding2(Object component,
                              View view,
                              ToolbarView toolbar,
                              WebView webView) {
        super(0, view, component);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
