/*
 * Web view activity base that registers a context-available listener at construction and runs its
 * dependency injection step at most once, guarded by the injected2 flag.
 */
package pl.com.lanlalix.mobile.app.webview.ui;

import pl.com.lanlalix.mobile.app.send.ui.activity.ContextAvailableListener;

public abstract class InjectableWebViewActivity extends WebViewActivity {
    public boolean injected2 = false;

    public InjectableWebViewActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    public final void injectDependencies() {
        if (!injected2) {
            injected2 = true;
            WebViewComponent component = (WebViewComponent) generatedComponent();
            // Assumes the instance is a PaymentWebViewActivity; any other subclass fails this
            // cast.
            PaymentWebViewActivity activity = (PaymentWebViewActivity) this;
            component.getClass();
        }
    }
}
