/*
 * Empty component interface; InjectableWebViewActivity casts its generated component to it.
 */
package pl.com.lanlalix.mobile.app.webview.ui;

public interface WebViewComponent {
}
