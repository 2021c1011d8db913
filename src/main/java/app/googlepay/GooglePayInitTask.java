/*
 * Sends a payment token to a server on a background thread, then turns the JSON reply into the
 * next step of a GooglePayActivity on the main thread. doInBackground posts the token and returns
 * the reply text, or null. onPostExecute passes a non-null reply to handleInitResponse, and shows
 * the activity's error dialog on null or on any exception from there. handleInitResponse picks a
 * state string from the reply. It then either loads a page in the activity's reused PaymentWebView
 * (by GET or by form POST), or finishes the activity with an error or success result.
 */
package app.googlepay;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.HttpRequester;
import payment.PaymentCallback;
import pl.welrilin.p24lib.google_pay.GooglePayActivity;
import pl.welrilin.p24lib.google_pay.GooglePayResult;
import pl.welrilin.p24lib.util.Constants;
import webview.PaymentWebView;

/**
 * The single task parameter carries the token, and the result is the raw reply text handed to
 * onPostExecute.
 */
public final class GooglePayInitTask extends AsyncTask<GooglePayToken, Void, String> {
    public final PaymentCallback callback;
    public ActivityContext activity;

    public GooglePayInitTask(ActivityContext activity, PaymentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        // AsyncTask calls onCancelled instead of onPostExecute after a cancel, so the cleared
        // reference is never cast there.
        this.activity = null;
    }

    @Override
    public final String doInBackground(GooglePayToken[] tokens) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(Constants.GP_TRN_TOKEN.toString(), tokens[0].token);
            // The target URL is callback.toString(), and the token is the only posted parameter.
            HttpsURLConnection urlConnection = HttpRequester.post(this.callback.toString(), params);

            // Any status other than 200 falls through to return null, which onPostExecute shows as
            // the error dialog.
            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                // get content
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                try {
                    StringBuffer responseStrBuilder = new StringBuffer("");
                    // Only the first line of the body is read. An empty body returns an empty
                    // string, which then fails JSON parsing and ends in the error dialog.
                    String line = streamReader.readLine();
                    if (line != null) {
                        responseStrBuilder.append(line);
                    }

                    return responseStrBuilder.toString();
                } finally {
                    // This runs after the return value is built, so the reader and connection are
                    // closed on both the normal and the exception path.
                    streamReader.close();
                    urlConnection.disconnect();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);

        if(result != null) {
            try {
                // A JSONException, a failed cast or an out-of-range index inside
                // handleInitResponse lands in this catch and shows the error dialog.
                this.handleInitResponse(result);
            } catch (Exception ex) {
                ex.printStackTrace();
                ((GooglePayActivity) activity).showErrorDialog();
            }

        } else {
            ((GooglePayActivity) activity).showErrorDialog();
        }


    }

    public final void handleInitResponse(String jsonString) throws JSONException {
        // get the result
        JSONObject jsonObjRecv = new JSONObject(jsonString);

        String responseState;

        // get throws JSONException when the key is absent, which onPostExecute turns into the
        // error dialog.
        Object responseObject = jsonObjRecv.get(Constants.RPC_INIT_RESPONSE.toString());
        JSONObject jsonObjResponse = null;

        if(responseObject instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray)responseObject;
            jsonObjResponse = (JSONObject)jsonArray.get(0);
            String action = Constants.RPC_INIT_ACTION.toString();

            // When the first element's action equals ACTION_5, the state comes from the second
            // element instead. A one-element array then throws on get(1) and ends in the error
            // dialog.
            if(jsonObjResponse.getString(action).equals(Constants.RPC_INIT_ACTION_5.toString())) {
                jsonObjResponse = (JSONObject)jsonArray.get(1);
                responseState = jsonObjResponse.getString(action);
            } else {
                jsonObjResponse = (JSONObject)jsonArray.get(0);
                responseState = jsonObjResponse.getString(action);
            }
        } else {
            // A non-array reply is handled as the error state, whose branch reads errors.errorCode
            // from the top-level object. jsonObjResponse stays null on this path.
            responseState = Constants.RPC_INIT_ACTION_3.toString();
        }

        // States 1 and 2 open the reply's url with a plain GET in the web view.
        if(responseState.equals(Constants.RPC_INIT_ACTION_1.toString()) || responseState.equals(Constants.RPC_INIT_ACTION_2.toString())) {
            String url = jsonObjResponse.getString("url");
            GooglePayActivity googlePayActivity = (GooglePayActivity) activity;
            googlePayActivity.getSupportActionBar().hide();
            GooglePayJsBridge bridge = new GooglePayJsBridge(googlePayActivity);
            // The activity's web view is created once and reused on later calls, and a fresh
            // bridge is registered under the same interface name each time.
            if (googlePayActivity.webView == null) {
                googlePayActivity.webView = new PaymentWebView(googlePayActivity);
            }
            googlePayActivity.webView.addJavascriptInterface(bridge, GooglePayJsBridge.jsInterfaceName);
            googlePayActivity.setContentView(googlePayActivity.webView);
            PaymentWebView webView = googlePayActivity.webView;
            webView.url = url;
            // postData is cleared so the stored state describes a GET load and not an earlier form
            // POST.
            webView.postData = null;
            webView.loadUrl(url);

        } else if(responseState.equals(Constants.RPC_INIT_ACTION_6.toString())) {
            // redirect form
            String url = jsonObjResponse.getString("url");
            JSONObject data = jsonObjResponse.getJSONObject("data");

            HashMap<String, String> params = new HashMap<>();
            Iterator<?> iter = data.keys();
            ArrayList<String> keys = new ArrayList<>();
            while (iter.hasNext()) {
                keys.add(iter.next().toString());
            }
            for(String key : keys){
                // Newlines are stripped from each value before encoding. Keys are not encoded, and
                // the order of pairs follows the HashMap, not the JSON.
                params.put(key, String.valueOf(data.get(key)).replaceAll("\n",""));
            }
            // For data {"a":"x y","b":"1"}, this builds "&a=x%20y&b=1" (pair order may vary), and
            // substring(1) then drops the leading ampersand.
            StringBuilder result = new StringBuilder();
            for (String key : params.keySet()) {
                result.append("&");
                result.append(key);
                result.append("=");
                result.append(Uri.encode(params.get(key)));
            }

            // An empty data object leaves result empty, so substring(1) throws and onPostExecute
            // shows the error dialog. getBytes uses the platform default charset.
            byte[] postData = result.substring(1).getBytes();

            GooglePayActivity googlePayActivity = (GooglePayActivity) activity;
            googlePayActivity.getSupportActionBar().hide();
            GooglePayJsBridge bridge = new GooglePayJsBridge(googlePayActivity);
            if (googlePayActivity.webView == null) {
                googlePayActivity.webView = new PaymentWebView(googlePayActivity);
            }
            googlePayActivity.webView.addJavascriptInterface(bridge, GooglePayJsBridge.jsInterfaceName);
            googlePayActivity.setContentView(googlePayActivity.webView);
            PaymentWebView webView = googlePayActivity.webView;
            webView.url = url;
            // The url and body are kept on the web view alongside the POST that sends them.
            webView.postData = postData;
            webView.postUrl(url, postData);

        } else if(responseState.equals(Constants.RPC_INIT_ACTION_3.toString())) {
            // error
            String errorCode = jsonObjRecv.getJSONObject("errors").getString("errorCode");
            ((GooglePayActivity) activity).finishWithResult(new GooglePayResult(errorCode, false, true));

        } else if(responseState.equals(Constants.RPC_INIT_ACTION_4.toString())) {
            // success
            ((GooglePayActivity) activity).finishWithResult(new GooglePayResult(null, true, false));

        } else {
            // show error for all other options
            ((GooglePayActivity) activity).showErrorDialog();
        }
    }

}
