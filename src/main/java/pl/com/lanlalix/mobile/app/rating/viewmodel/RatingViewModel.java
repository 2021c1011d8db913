/*
 * Backs the rating form for a delivered package and the optional courier tip picked alongside it.
 * The constructor takes the package rating from saved state, reads the tip configuration, and
 * decides once whether a tip can be paid. After that, the form calls toggleTip to pick or clear a
 * tip, and confirmRating or confirmClick to submit. Submission runs in a coroutine in the view
 * model's scope through a helper that receives this view model, which gives the helper access to
 * the fields here.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import app.dto.TipData;
import app.event.SingleLiveEvent;
import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.enums.CourierTipStatus;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipsConf;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.data.dto.PackageRatingDto;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.rating.data.Tip;

public final class RatingViewModel extends BaseViewModel {

    public final ApiManager apiManager;

    public final MutableLiveData packageRatingLive;

    public final MutableLiveData tipSelectedLive;

    public final MutableLiveData tipLoadingLive;

    public final MutableLiveData selectedTipState;

    public final SingleLiveEvent confirmEvent;

    public final MutableLiveData selectedTipLive;

    public final SingleLiveEvent errorEvent;

    public final TipsConf tipsConf;
    public final boolean tipPayable;

    public final MutableLiveData selectedTip;

    /** selectedTipLive, the comment the rating form's text field writes back, as the form binding reads it. */
    public final MutableLiveData commentLive;

    /** tipSelectedLive, true once a star has been picked, as the form binding reads it for its submit button. */
    public final MutableLiveData submitEnabled;

    public RatingViewModel(
            ApiManager apiManager,
            SavedStateHandle stateHandle,
            PreferencesStorage sharedPrefsHelper
    ) {
        super();
        this.apiManager = apiManager;
        // Taken from saved state key "27" and may be null; the tip check below treats a null
        // rating as not payable.
        this.packageRatingLive = new MutableLiveData(stateHandle.get("27"));
        this.tipSelectedLive = new MutableLiveData(false);
        this.tipLoadingLive = new MutableLiveData(false);
        this.confirmEvent = new SingleLiveEvent();
        this.selectedTipLive = new MutableLiveData();
        this.commentLive = this.selectedTipLive;
        this.submitEnabled = this.tipSelectedLive;
        this.errorEvent = new SingleLiveEvent();

        ConfigurationMap configurationMap = sharedPrefsHelper.loadConfigurationMap();

        // Null when any configuration level is missing; getTipLabel then returns an empty string
        // for every tip.
        this.tipsConf = configurationMap != null
                && configurationMap.getMessages() != null
                && configurationMap.getMessages().getCourierTip() != null
                ? configurationMap.getMessages().getCourierTip().getTipConfLevels()
                : null;

        // Tips can be paid only for courier deliveries with an unpaid tip and a valid tip configuration
        boolean tipPayable = false;
        // Example: tips enabled, a COURIER delivery, valid tip data and status UNPAID give true. A
        // missing or false enable flag, another delivery method, a null rating or any other status
        // gives false.
        boolean tipsEnabled = configurationMap != null
                && configurationMap.getTipsEnable() != null
                && configurationMap.getTipsEnable().getEnable() != null
                ? configurationMap.getTipsEnable().getEnable()
                : false;
        if (tipsEnabled) {
            PackageRatingDto rating = (PackageRatingDto) packageRatingLive.getValue();
            if ((rating != null ? rating.getDeliveryMethod() : null) == EDeliveryMethod.COURIER
                    && (tipsConf != null ? tipsConf.isConfigurationTipDataValid() : false)) {
                PackageRatingDto currentRating = (PackageRatingDto) packageRatingLive.getValue();
                if ((currentRating != null ? currentRating.getCourierTipStatus() : null) == CourierTipStatus.UNPAID) {
                    tipPayable = true;
                }
            }
        }
        this.tipPayable = tipPayable;

        // No tip is selected at start; selectedTip and selectedTipState are the same object.
        MutableLiveData selectedTipData = new MutableLiveData(null);
        this.selectedTip = selectedTipData;
        this.selectedTipState = selectedTipData;
    }

    public final void confirmClick(int level, String levelText) {
        // Launched in viewModelScope, so the submission is cancelled when the view model is
        // cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, 
                CoroutineStart.DEFAULT, 
                (scope, continuation) -> RatingViewModelConfirmClickKt.confirmClick(this, level, levelText, continuation));
    }

    /** The form's submit: the number of picked stars and the comment, sent as confirmClick sends them. */
    public final void confirmRating(Integer level, String comment) {
        // level is unboxed to int here, so a null level throws NullPointerException before any
        // coroutine starts.
        confirmClick(level, comment);
    }

    public final void toggleTip(Tip value) {
        MutableLiveData sourceData = selectedTip;
        // Compared by reference: tapping the selected tip again clears the selection, and any
        // other tip replaces it.
        if (value == sourceData.getValue()) {
            sourceData.setValue(null);
        } else {
            sourceData.setValue(value);
        }
    }

    public final String getTipLabel(Tip level) {
        String price = "";
        TipsConf configuration = tipsConf;
        // Returns the configured price text for the level, or an empty string when the
        // configuration, the level's data or its price is missing.
        TipData tipData = configuration != null
                ? configuration.getDataForTipLevel(level)
                : null;

        price = tipData != null
                && tipData.price != null
                ? tipData.price
                : price;
        return price;
    }
}
