/*
 * Empty interface for web view callbacks; it declares no methods.
 */
package pl.com.lanlalix.mobile.app.webview.ui;

public interface WebViewCallbacks {
}
