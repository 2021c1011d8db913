/*
 * Lets page JavaScript in the payment web view end the GooglePayActivity: paymentError finishes it
 * with the given type as an error code, and paymentFinished finishes it with a success result.
 */
package app.googlepay;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.google_pay.GooglePayActivity;
import pl.welrilin.p24lib.google_pay.GooglePayResult;
import pl.welrilin.p24lib.util.Constants;

public final class GooglePayJsBridge {
    public static final String jsInterfaceName = Constants.JS_INTERFACE_NAME_BUNDLE.toString();
    /**
     * The field is typed as HostActivity but is set from a GooglePayActivity, which both methods
     * cast back to.
     */
    public final HostActivity activity;

    public GooglePayJsBridge(GooglePayActivity context) {
        this.activity = context;
    }

    @JavascriptInterface
    public void paymentError(String type) {
        ((GooglePayActivity) activity).finishWithResult(new GooglePayResult(type, false, true));
    }

    @JavascriptInterface
    public void paymentFinished() {
        ((GooglePayActivity) activity).finishWithResult(new GooglePayResult(null, true, false));
    }
}
