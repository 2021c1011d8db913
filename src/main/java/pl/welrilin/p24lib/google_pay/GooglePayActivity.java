/*
 * Runs a Google Pay checkout behind a spinner-only screen. onCreate reads GooglePayParams from the
 * intent, builds the wallet payment request (amount, currency, tokenization, card and shipping
 * rules), and hands it to a WalletClient call whose Task feeds a ResolveCallback, with a resolve
 * fragment set up under request code 777. onActivityResult then handles that code: success turns
 * the returned payment token into a Base64 payload for the handler cached under the intent's
 * registrar_id, cancel finishes, and an error finishes with a GooglePayResult. onDestroy drops the
 * cached handler entry, and showErrorDialog shows a blocking OK dialog.
 */
package pl.welrilin.p24lib.google_pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.work.r_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_common.j_2;
import com.google.android.gms.tasks.Task;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import apicall.RemoteCall;
import app.googlepay.ActivityContext;
import app.googlepay.GooglePayCallback;
import app.googlepay.GooglePayHandler;
import app.googlepay.GooglePayInitTask;
import app.googlepay.GooglePayParams2;
import app.googlepay.HostActivity;
import app.googlepay.RequestCache;
import builder.CardRequirementsBuilder;
import builder.TokenizationParamsBuilder;
import codec.Base64Codec;
import dialog.ErrorDialogClickListener;
import localization.LocalizedStrings;
import payload.PaymentPayload;
import payment.PaymentCallback;
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentRegistrarCallback;
import pl.welrilin.p24lib.util.GooglePayConstants;
import safeparcel.SafeParcelData;
import shipping.ShippingRequirementsBuilder;
import transaction.TransactionInfoBuilder;
import wallet.CardSettings;
import wallet.ResolveCallback;
import wallet.ResolveFragment;
import wallet.ResolveHelper;
import wallet.ShippingRequirements;
import wallet.TokenizationParams;
import wallet.TransactionDetails;
import wallet.WalletClient;
import wallet.WalletOptionsConfig;
import wallet.WalletPaymentData;
import wallet.WalletPaymentRequest;
import webview.BaseWebActivity;
import webview.DialogActionListener;

public class GooglePayActivity extends BaseWebActivity implements GooglePayCallback, HostActivity, ActivityContext {

    public static final int INITIAL_STATE = 0;

    /**
     * Settings built in onCreate from the intent's GooglePayParams; onActivityResult dereferences
     * it, so it must be set before any result arrives.
     */
    public GooglePayParams2 paymentClient;

    /**
     * Helper created in onCreate around a PaymentCallback pointed at the sandbox or production RPC
     * URL.
     */
    public GooglePayInitTask paymentHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.paymentClient.getClass();
        // 777 is the request code the resolve fragment is given in onCreate; results with other
        // codes only reach the superclass.
        if (requestCode == 777) {
            this.paymentClient.getClass();
            Status status = null;
            // Result codes: -1 (RESULT_OK) decodes the payment data, 0 (RESULT_CANCELED) just
            // finishes, 1 reports an error, and any other code is ignored.
            if (resultCode != -1) {
                if (resultCode != 0) {
                    if (resultCode == 1) {
                        int resultError = ResolveHelper.resultError;
                        // The error code is the T field of the Status extra stored under the
                        // AutoResolveHelper key; the result is flagged as an error and not
                        // completed.
                        String errorCode = String.valueOf((data != null
                                ? (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                                : status).T);
                        finishWithResult(new GooglePayResult(errorCode, false, true));
                    }
                } else {
                    finish();
                }
            } else {
                Parcelable.Creator<WalletPaymentData> creator = WalletPaymentData.CREATOR;
                // The payment data arrives as a marshalled Parcel in a byte-array extra rather
                // than as a Parcelable extra.
                byte[] byteArrayExtra = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                SafeParcelData paymentData;
                if (byteArrayExtra == null) {
                    paymentData = null;
                } else {
                    j_2.m(creator);
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
                    // unmarshall leaves the position at the end of the data, so it must be rewound
                    // to 0 before createFromParcel reads it.
                    parcel.setDataPosition(0);
                    paymentData = creator.createFromParcel(parcel);
                    // The Parcel is recycled once the object has been built from it.
                    parcel.recycle();
                }
                // The token string's default-charset bytes are what gets encoded; an empty token
                // skips encoding and yields an empty payload.
                byte[] bytes = ((WalletPaymentData) paymentData).paymentToken.token.getBytes();
                if (bytes != null && bytes.length != 0) {
                    // Base64-encode the payment token without line breaks
                    byte[] chunkSeparator = Base64Codec.chunkSeparator;
                    Base64Codec codec = new Base64Codec(0, chunkSeparator);
                    // Size estimate before encoding: 4 output bytes per started 3-byte group, e.g.
                    // 10 input bytes give (10+2)/3 = 4 groups, so 16 bytes.
                    long encodedLength = (long) ((bytes.length + 3 - 1) / 3) * 4;
                    int lineLength = codec.lineLength;
                    // With a positive line length, one separator is added per started line, e.g.
                    // 16 bytes at line length 76 add one separator.
                    if (lineLength > 0) {
                        long lineLengthLong = lineLength;
                        encodedLength += (lineLengthLong + encodedLength - 1L) / lineLengthLong * codec.separatorLength;
                    }
                    // Rejects inputs whose encoding would not fit in a Java array; doing the
                    // estimate in long keeps it from overflowing int.
                    if (encodedLength > Integer.MAX_VALUE) {
                        String message = "Input array too big, the output array would be bigger (" + encodedLength
                                + ") than the specified maximum size of 2147483647";
                        throw new IllegalArgumentException(message);
                    }
                    // Resets the codec's buffer and position state before a fresh encode.
                    codec.buffer = null;
                    codec.pos = 0;
                    codec.readPos = 0;
                    codec.currentLinePos = 0;
                    codec.modulus = 0;
                    codec.eof = false;
                    if (bytes.length != 0) {
                        // A call with length -1 follows the data call; readResults then copies pos
                        // - readPos encoded bytes into a new array of exactly that size.
                        codec.encode(bytes, bytes.length);
                        codec.encode(bytes, -1);
                        int resultLength = codec.pos - codec.readPos;
                        bytes = new byte[resultLength];
                        codec.readResults(bytes, resultLength);
                    }
                }
                String payload = new String(bytes);
                // PaymentPayload wraps the encoded token; its toString output is what
                // startTransaction receives.
                PaymentPayload jObject = new PaymentPayload(payload, 3);
                // registrar_id keys the shared RequestCache map; when no handler is cached there,
                // the screen just finishes, since nothing could take the token.
                int key = getIntent().getIntExtra("registrar_id", -1);
                GooglePayHandler googlePayHandler = (GooglePayHandler) RequestCache.cache.get(key);
                if (googlePayHandler != null) {
                    // The cached handler must be a PaymentRegistrarCallback; it receives the
                    // payload string together with this activity.
                    String jsonObject = jObject.toString();
                    ((PaymentRegistrarCallback) googlePayHandler).startTransaction(jsonObject, this);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen (MATCH_PARENT) LinearLayout with gravity 17, which is Gravity.CENTER,
        // centers a spinner; the screen shows nothing else while Google Pay runs.
        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ll.setGravity(17);
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        ll.addView(progressBar);
        setContentView(ll);
        getSupportActionBar().f();
        // The intent must carry a GooglePayParams under google_pay_params; without it, the next
        // line throws a NullPointerException.
        GooglePayParams googlePayParams = (GooglePayParams) getIntent().getSerializableExtra("google_pay_params");
        // Sandbox selects environment 3 and production selects 1; amount, merchant id, currency
        // and the shipping flag are copied over.
        this.paymentClient = new GooglePayParams2(googlePayParams.isSandbox() ? 3 : 1, googlePayParams.getMerchantId(),
                googlePayParams.getAmount(), googlePayParams.getCurrency(), googlePayParams.isShippingAddressRequired());
        // The RPC URL follows the same sandbox switch as the wallet environment.
        String rpcUrl = (googlePayParams.isSandbox() ? GooglePayConstants.GP_RPC_URL_SANDBOX : GooglePayConstants.GP_RPC_URL).toString();
        PaymentCallback callback = new PaymentCallback(rpcUrl, 2);
        this.paymentHelper = new GooglePayInitTask(this, callback);
        GooglePayParams2 params = this.paymentClient;
        params.getClass();
        r_2 optionsBuilder = new r_2();
        boolean defaultValue = false;
        int environment = params.environment;
        // Only environment values 0 to 3 are accepted; anything else throws before a client is
        // built.
        if (environment != 0 && environment != 0 && environment != 2 && environment != 1 && environment != 3) {
            String message = String.format(Locale.US, "Invalid environment value %d", Integer.valueOf(environment));
            throw new IllegalArgumentException(message);
        }
        optionsBuilder.c = environment;
        WalletOptionsConfig walletOptions = new WalletOptionsConfig(optionsBuilder);
        com.google.android.gms.common.api.f_2 client = new WalletClient(this, walletOptions);
        TransactionDetails transactionDetails = new TransactionDetails();
        TransactionInfoBuilder transactionBuilder = new TransactionInfoBuilder(transactionDetails);
        ((TransactionDetails) transactionBuilder.target).totalPriceStatus = 3;
        // Amount is in hundredths: e.g. 1999 becomes 19.99, and 500 becomes 5.00 after
        // setScale(2).
        int amount = params.amount;
        String totalPrice = new BigDecimal(amount).divide(new BigDecimal(100.0)).setScale(2, RoundingMode.HALF_EVEN).toString();
        TransactionDetails pricedDetails = (TransactionDetails) transactionBuilder.target;
        pricedDetails.totalPrice = totalPrice;
        j_2.k("currencyCode must be set!", pricedDetails.currencyCode = params.currency);
        TransactionDetails checkedDetails = (TransactionDetails) transactionBuilder.target;
        int totalPriceStatus = checkedDetails.totalPriceStatus;
        // The messages tie status 2 to an estimated total and 3 to a final total; this code sets
        // 3, so a final total price is required.
        if (totalPriceStatus != 1 && totalPriceStatus != 2 && totalPriceStatus != 3) {
            throw new IllegalArgumentException("totalPriceStatus must be set to one of WalletConstants.TotalPriceStatus!");
        }
        if (totalPriceStatus == 2) {
            j_2.k("An estimated total price must be set if totalPriceStatus is set to WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED!",
                    checkedDetails.totalPrice);
        }
        TransactionDetails finalDetails = (TransactionDetails) transactionBuilder.target;
        if (finalDetails.totalPriceStatus == 3) {
            j_2.k("An final total price must be set if totalPriceStatus is set to WalletConstants.TOTAL_PRICE_STATUS_FINAL!",
                    finalDetails.totalPrice);
        }
        TransactionDetails transactionInfo = (TransactionDetails) transactionBuilder.target;
        TokenizationParams tokenization = new TokenizationParams();
        TokenizationParamsBuilder tokenizationBuilder = new TokenizationParamsBuilder(tokenization);
        ((TokenizationParams) tokenizationBuilder.target).tokenizationType = 1;
        // The gateway name comes from a static on GooglePayParams2; the merchant id below is added
        // as a second tokenization parameter under GP_MERCHANT_ID_KEY.
        String gateway = GooglePayParams2.gateway;
        j_2.k("Tokenization parameter name must not be empty", "gateway");
        j_2.k("Tokenization parameter value must not be empty", gateway);
        ((TokenizationParams) tokenizationBuilder.target).parameters.putString("gateway", gateway);
        String merchantIdKey = GooglePayConstants.GP_MERCHANT_ID_KEY.toString();
        // String.valueOf turns the int merchant id into its decimal text, e.g. 12345 becomes
        // "12345".
        String merchantId = String.valueOf(params.merchantId);
        j_2.k("Tokenization parameter name must not be empty", merchantIdKey);
        j_2.k("Tokenization parameter value must not be empty", merchantId);
        ((TokenizationParams) tokenizationBuilder.target).parameters.putString(merchantIdKey, merchantId);
        TokenizationParams tokenizationParams = (TokenizationParams) tokenizationBuilder.target;
        // Email is not requested but a phone number is; the shipping address follows the params
        // flag.
        WalletPaymentRequest request = new WalletPaymentRequest();
        request.emailRequired = false;
        request.phoneNumberRequired = true;
        request.shippingAddressRequired = params.shippingAddressRequired;
        ShippingRequirements shippingRequirements = new ShippingRequirements();
        ShippingRequirementsBuilder shippingBuilder = new ShippingRequirementsBuilder(shippingRequirements);
        // Shipping addresses are limited to "PL"; this literal list is non-empty, so the guard
        // below does not fire for it.
        Collection countryCodes = Arrays.asList(new String[]{"PL"});
        if (countryCodes == null || countryCodes.isEmpty()) {
            throw new IllegalArgumentException("allowedCountryCodes can't be null or empty! If you don't have restrictions, just leave it unset.");
        }
        ShippingRequirements requirements = (ShippingRequirements) shippingBuilder.target;
        // Lists are created lazily and then filled with addAll, so values are appended to whatever
        // the builder target already held.
        if (requirements.allowedCountryCodes == null) {
            requirements.allowedCountryCodes = new ArrayList<>();
        }
        ((ShippingRequirements) shippingBuilder.target).allowedCountryCodes.addAll(countryCodes);
        request.shippingAddressRequirements = (ShippingRequirements) shippingBuilder.target;
        request.transactionInfo = transactionInfo;
        // Allowed payment methods and card networks both come from statics on GooglePayParams2.
        Collection allowedPaymentMethods = GooglePayParams2.allowedPaymentMethods;
        j_2.f(allowedPaymentMethods != null && !allowedPaymentMethods.isEmpty(),
                "allowedPaymentMethods can't be null or empty!");
        if (request.allowedPaymentMethods == null) {
            request.allowedPaymentMethods = new ArrayList<>();
        }
        request.allowedPaymentMethods.addAll(allowedPaymentMethods);
        CardSettings cardSettings = new CardSettings();
        CardRequirementsBuilder cardBuilder = new CardRequirementsBuilder(cardSettings);
        Collection allowedCardNetworks = GooglePayParams2.allowedCardNetworks;
        j_2.f(allowedCardNetworks != null && !allowedCardNetworks.isEmpty() ? true : defaultValue,
                "allowedCardNetworks can't be null or empty! You must provide a valid value from WalletConstants.CardNetwork.");
        CardSettings networkSettings = (CardSettings) cardBuilder.target;
        if (networkSettings.allowedCardNetworks == null) {
            networkSettings.allowedCardNetworks = new ArrayList<>();
        }
        ((CardSettings) cardBuilder.target).allowedCardNetworks.addAll(allowedCardNetworks);
        CardSettings card = (CardSettings) cardBuilder.target;
        // Prepaid cards are accepted and a billing address is required, with format value 1.
        card.allowPrepaidCards = true;
        card.billingAddressRequired = true;
        card.billingAddressFormat = 1;
        j_2.n(card.allowedCardNetworks,
                "Allowed card networks must be non-empty! You can set it through addAllowedCardNetwork() or addAllowedCardNetworks() in the CardRequirements Builder.");
        request.cardRequirements = (CardSettings) cardBuilder.target;
        request.tokenizationParameters = tokenizationParams;
        request.uiRequired = true;
        // These final checks run only when request.json is null; they confirm that the parts set
        // above are present.
        if (request.json == null) {
            j_2.n(request.allowedPaymentMethods,
                    "Allowed payment methods must be set! You can set it through addAllowedPaymentMethod() or addAllowedPaymentMethods() in the PaymentDataRequest Builder.");
            j_2.n(request.cardRequirements, "Card requirements must be set!");
            if (request.tokenizationParameters != null) {
                j_2.n(request.transactionInfo,
                        "Transaction info must be set if paymentMethodTokenizationParameters is set!");
            }
        }
        // The returned Task completes into the ResolveCallback registered below.
        Task task = client.b(1, new RemoteCall(request, 3));
        int resultError = ResolveHelper.resultError;
        ResolveCallback resolveCallback = new ResolveCallback();
        // Each ResolveCallback gets a fresh id from an atomic counter and is stored in
        // pendingCallbacks under that id, the same id later passed to the fragment.
        int callId = resolveCallback.callId = ResolveCallback.idCounter.incrementAndGet();
        ResolveCallback.pendingCallbacks.put(callId, resolveCallback);
        // Besides listening for Task completion, the callback is also posted to the handler with a
        // delay of ResolveHelper.timeoutMillis.
        ResolveCallback.handler.postDelayed(resolveCallback, ResolveHelper.timeoutMillis);
        task.addOnCompleteListener(resolveCallback);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        int resolveCallId = resolveCallback.callId;
        int fragmentCounter = ResolveFragment.counter;
        // Arguments carry the callback id, the request code 777 that onActivityResult matches, and
        // ResolveHelper's initialization time.
        Bundle arguments = new Bundle();
        arguments.putInt("resolveCallId", resolveCallId);
        arguments.putInt("requestCode", 777);
        arguments.putLong("initializationElapsedRealtime", ResolveHelper.initElapsedRealtime);
        Fragment fragment = new ResolveFragment();
        fragment.setArguments(arguments);
        int tagCallId = resolveCallback.callId;
        // The fragment is added by tag with no container, and the tag is
        // "com.google.android.gms.wallet.AutoResolveHelper" followed by the callback id.
        transaction.add(fragment,
                new StringBuilder(58).append("com.google.android.gms.wallet.AutoResolveHelper").append(tagCallId).toString())
                .commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Looks up the handler by registrar_id, then removes the map entry keyed by that handler's
        // hashCode.
        int hashCode = getIntent().getIntExtra("registrar_id", -1);
        HashMap hashMap = RequestCache.cache;
        GooglePayHandler handler = (GooglePayHandler) hashMap.get(hashCode);
        if (handler != null) {
            hashMap.remove(Integer.valueOf(handler.hashCode()));
        }
    }

    /**
     * Shows the check-internet message with an OK button wired to a DialogActionListener; the
     * page-load-error title is set only when that label is non-empty.
     */
    public final void showErrorDialog() {
        String message = LocalizedStrings.checkInternetLabel;
        String PAGE_LOAD_ERROR_LABEL = LocalizedStrings.pageLoadErrorLabel;
        DialogActionListener callback = new DialogActionListener(2, this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setPositiveButton(LocalizedStrings.okLabel, new ErrorDialogClickListener(callback, 0));
        if (PAGE_LOAD_ERROR_LABEL != null && !"".equals(PAGE_LOAD_ERROR_LABEL)) {
            builder.setTitle(PAGE_LOAD_ERROR_LABEL);
        }
        Dialog alert = builder.create();
        // Taps outside the dialog do not dismiss it.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }
}
