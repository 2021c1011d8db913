/*
 * Declares an abstract binding that exposes a toolbar and a WebView from a layout, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class WebViewToolbarBinding2 extends androidx.databinding.ViewDataBinding {
  public final ToolbarView toolbar;
  public final WebView webView;
  public WebViewToolbarBinding2(Object _bindingComponent, View _root
      , ToolbarView toolbar, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
