/*
 * Reads the rating result passed in saved state and the stored configuration once, and exposes
 * fixed values for the screen shown after a rating succeeds. Each value falls back to a default
 * when the argument or a configuration level is missing.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.dto.PackageRatingSucceedDto;
import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipsConf;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class RatingArgsViewModel extends BaseViewModel {

    public final int tipAmount;
    public final String deliveryLabel;
    public final EDeliveryMethod deliveryMethod;
    public final boolean cardPaymentAvailable;
    public final ConfigurationMap configuration;
    public final String formattedTipAmount;

    public RatingArgsViewModel(
            PreferencesStorage sharedPrefsHelper,
            SavedStateHandle stateHandle
    ) {
        super();
        // The DTO is stored under key "72"; when it is absent, every field below takes its
        // default, and the delivery method becomes COURIER.
        PackageRatingSucceedDto dto = (PackageRatingSucceedDto) stateHandle.get("72");
        this.tipAmount = dto != null && dto.rating != null
                ? dto.rating
                : 0;
        this.deliveryLabel = dto != null
                && dto.courierName != null
                ? dto.courierName
                : "";

        this.deliveryMethod = dto != null
                && dto.deliveryMethod != null
                ? dto.deliveryMethod
                : EDeliveryMethod.COURIER;

        this.cardPaymentAvailable = dto != null
                ? dto.shouldShowTips
                : false;

        this.configuration = sharedPrefsHelper.loadConfigurationMap();
        TipsConf tipsConf = configuration != null
                && configuration.getMessages() != null
                && configuration.getMessages().getCourierTip() != null
                ? configuration.getMessages().getCourierTip().getTipConfLevels()
                : null;

        // Looks up the formatted amount for the DTO's tip level, passing null when there is no
        // DTO. It falls back to "0,00" when there is no tip configuration or that level has no
        // amount.
        this.formattedTipAmount = tipsConf != null
                && tipsConf.getFormattedAmount(dto != null
                ? dto.tipLevel
                : null) != null
                ? tipsConf.getFormattedAmount(dto != null
                        ? dto.tipLevel
                        : null)
                : "0,00";

    }
}
