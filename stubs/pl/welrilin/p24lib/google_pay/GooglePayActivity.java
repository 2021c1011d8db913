// Stand-in for the Przelewy24 payment library's (p24lib) Google Pay screen, which with Google's
// play-services-wallet no registry serves here. The library shows the Google Pay sheet and sends
// the token on; the stand-in shows nothing, takes no payment and closes at once with
// RESULT_CANCELED, so the app sees a payment that was not made.
package pl.welrilin.p24lib.google_pay;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import app.googlepay.GooglePayCallback;
import app.googlepay.GooglePayToken;

public class GooglePayActivity extends Activity implements GooglePayCallback {

    public static final int INITIAL_STATE = 0;

    /** Would send the registered transaction's token to the payment service; here it only closes the screen unpaid. */
    public final AsyncTask<GooglePayToken, Void, Void> paymentHelper = new AsyncTask<GooglePayToken, Void, Void>() {
        @Override
        protected Void doInBackground(GooglePayToken... tokens) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
