/*
 * Drives the payment of a courier tip after a rating, acting as the listener for BLIK code entry
 * and for invoice payment results. The constructor fixes the tip's formatted amount and numeric
 * value from the stored tip configuration and the rating arguments. It also restores the payment
 * id and payment info from saved state. When a BLIK code arrives, setBlikCode stores it and calls
 * handleTipPayment, which hands the payment info to a coroutine helper that receives this view
 * model. Success and retry callbacks become one-shot events for the screen, and several fields are
 * aliases of the same LiveData objects.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import blik.BlikCodeListener;
import app.meta.Unit;
import androidx.lifecycle.ViewModelKt;
import app.dto.PackageRatingSucceedDto;
import app.dto.TipData;
import app.event.SingleLiveEvent;
import app.data.PreferencesStorage;
import invoice.InvoiceListener;
import timber.log.Timber;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipsConf;
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class TipPaymentViewModel extends BaseViewModel implements BlikCodeListener, InvoiceListener {
    
    public final SavedStateHandle stateHandle;

    public final MutableLiveData paymentLoading;

    public final MutableLiveData paymentLoadingState;

    public final SingleLiveEvent paymentSuccessEvent;

    public final SingleLiveEvent paymentSuccessState;

    public final SingleLiveEvent paymentErrorEvent;

    public final SingleLiveEvent paymentErrorState;

    public final MutableLiveData pendingState;

    public final MutableLiveData pendingLive;

    public final SingleLiveEvent navigationEvent;

    public final SingleLiveEvent navigationEventState;

    public final SingleLiveEvent retryState;

    public final SingleLiveEvent retryEvent;

    public final SingleLiveEvent tipSubmitEvent;

    public final SingleLiveEvent tipSubmitSource;

    // Opens the BLIK input screen; carries the formatted tip amount.
    public final SingleLiveEvent<String> openBlikInputEvent = new SingleLiveEvent<>();

    // Asks the choice screen to show the error dialog.
    public final SingleLiveEvent errorDialogState = new SingleLiveEvent();

    // Set when Google Pay asks for a retry.
    public final SingleLiveEvent googlePayRetryEvent = new SingleLiveEvent();

    public final PackageRatingSucceedDto ratingArgs;
    public final String formattedTipAmount;
    // The payment screen's binding shows the formatted tip amount as price.
    public final String price;
    public final double tipValue;
    public Long paymentId;
    public CompletePaymentInfoDto completePaymentInfo;
    public PaymentInfoDto paymentInfo;
    public String blikCode;

    public TipPaymentViewModel(
            PreferencesStorage sharedPrefsHelper,
            SavedStateHandle stateHandle
    ) {
        super();
        this.stateHandle = stateHandle;

        TipsConf tipsConf = null;

        ConfigurationMap configurationMap = sharedPrefsHelper.loadConfigurationMap();
        tipsConf = configurationMap != null
                && configurationMap.getMessages() != null
                && configurationMap.getMessages().getCourierTip() != null
                ? configurationMap.getMessages().getCourierTip().getTipConfLevels()
                : tipsConf;

        // Taken from saved state key "72" and may be null; the tip level lookups below then pass
        // null.
        this.ratingArgs = (PackageRatingSucceedDto) stateHandle.get("72");

        String amount = "0,00";
        // Example: with no configuration, or no formatted amount for the level, formattedTipAmount
        // and price both stay "0,00".
        amount = tipsConf != null
                && tipsConf.getFormattedAmount(ratingArgs != null ? ratingArgs.tipLevel : null) != null
                ? tipsConf.getFormattedAmount(ratingArgs != null ? ratingArgs.tipLevel : null)
                : amount;
        this.formattedTipAmount = amount;
        this.price = amount;

        TipData tipData = null;
        tipData = tipsConf != null ? tipsConf.getDataForTipLevel(ratingArgs != null ? ratingArgs.tipLevel : null) : tipData;
        // The numeric amount comes from the same tip level's data, or 0.0 when there is none.
        this.tipValue = tipData != null ? tipData.amount : 0.0d;

        this.paymentLoading = new MutableLiveData(false);
        this.paymentLoadingState = paymentLoading;
        this.paymentSuccessEvent = new SingleLiveEvent();
        this.paymentSuccessState = paymentSuccessEvent;
        this.paymentErrorEvent = new SingleLiveEvent();
        this.paymentErrorState = paymentErrorEvent;
        MutableLiveData pendingData = new MutableLiveData();
        this.pendingLive = pendingData;
        this.pendingState = pendingData;
        this.navigationEvent = new SingleLiveEvent();
        this.navigationEventState = navigationEvent;
        this.retryEvent = new SingleLiveEvent();
        this.retryState = retryEvent;
        this.tipSubmitSource = new SingleLiveEvent();
        this.tipSubmitEvent = tipSubmitSource;
        // Restored from keys "73", "74" and "77"; any of them may be null.
        this.paymentId = (Long) stateHandle.get("73");
        this.completePaymentInfo = (CompletePaymentInfoDto) stateHandle.get("74");
        this.paymentInfo = (PaymentInfoDto) stateHandle.get("77");
    }

    /** A retry request re-opens the payment processing screen in refresh mode; it carries paymentId. */
    public final LiveData getProcessingState() {
        return retryState;
    }

    /** The saved state the payment id ("73") is kept in. */
    public final TipPaymentStateStorage getStateStorage() {
        // Each call creates a new TipPaymentStateStorage around the same SavedStateHandle.
        return new TipPaymentStateStorage(stateHandle);
    }

    @Override
    public final LiveData getPaymentResultLiveData() {
        // Listener results are observed through pendingState, which is the same object as
        // pendingLive.
        return pendingState;
    }

    @Override
    public final void setBlikCode(String code) {
        // The code is kept in a field rather than passed to handleTipPayment, and loading is shown
        // before the payment starts.
        this.blikCode = code;
        
        MutableLiveData loading = paymentLoading;
        loading.setValue(true);
        handleTipPayment();
    }

    public final void handleTipPayment() {
        PaymentInfoDto invoice = this.paymentInfo;
        MutableLiveData loading = paymentLoading;
        // Without payment info, no coroutine starts. The call is logged only when a Timber tree is
        // planted, and loading is reset.
        if (invoice == null) {
            if (Timber.treeCount() > 0) {
                Timber.Forest.d(null, "paymentInfoDto is null", new Object[0]);
            }
            loading.setValue(false);
            return;
        }
        // The invoice is captured in the lambda, so the coroutine uses the info present at this
        // moment even if paymentInfo is later replaced.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TipPaymentViewModelHandleTipPaymentKt.handleTipPayment(this, invoice, continuation));
        // launch returns without waiting for the coroutine, so loading goes back to false right
        // after the payment is started.
        loading.setValue(false);
    }

    @Override
    public final void onPaymentSuccess() {
        // Success becomes a one-shot Unit event on tipSubmitSource, which tipSubmitEvent also
        // names.
        tipSubmitSource.setValue(Unit.UNIT);
    }

    @Override
    public final void onRetryRequested() {
        // Sends the current paymentId, possibly null, as the retry event that getProcessingState
        // exposes.
        retryEvent.setValue(paymentId);
    }
}
