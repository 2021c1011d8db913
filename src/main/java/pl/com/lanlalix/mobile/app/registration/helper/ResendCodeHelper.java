/*
 * Picks the resend prompt string for one verification channel. The shared countdown and resend
 * state come from ResendHelperBase, whose constructor runs before these fields are set.
 */
package pl.com.lanlalix.mobile.app.registration.helper;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Allow to resend email / sms verification code
 */
public final class ResendCodeHelper extends ResendHelperBase {

    public final int channel;
    /**
     * Final and chosen once in the constructor, so the prompt never follows any later change of
     * state.
     */
    public final int messageResId;

    public ResendCodeHelper(
            BaseViewModel viewModel,
            SavedStateHandle stateHandle,
            Resources resources,
            ApiManager apiManager,
            int channel
    ) {
        super(viewModel, stateHandle, resources, apiManager);
        this.channel = channel;
        // Only channel 1 maps to resend_sms; 0, 2, a negative value or any other number falls
        // through to resend_mail.
        switch (channel) {
            case 1:
                this.messageResId = R.string.resend_sms;
                break;
            default:
                this.messageResId = R.string.resend_mail;
                break;
        }
    }
}
