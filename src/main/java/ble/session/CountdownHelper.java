/*
 * Runs one of two countdowns chosen by the constructor. The 1.6-second one ignores ticks and on
 * finish logs and calls b() on its owner. The roughly three-minute one publishes the remaining
 * time as text every second and sets the helper's resendBlocked value to TRUE at the end.
 */
package ble.session;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.format.DateUtils;

import app.activitylog.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.sydatix.infinity.ble.sdk.a_2;

import pl.com.lanlalix.mobile.app.registration.helper.ResendCodeHelper;
import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;
import pl.com.lanlalix.mobile.app.release.R;

public final class CountdownHelper extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public CountdownHelper(a_2 wrapper) {
        super(1600L, 1600L);
        this.kind = 0;
        this.owner = wrapper;
    }

    public CountdownHelper(ResendHelperBase helper) {
        super(179999L, 1000L);
        this.kind = 1;
        this.owner = helper;
    }

    @Override
    public void onFinish() {
        if (kind != 0) {
            ((ResendHelperBase) owner).resendBlocked.setValue(Boolean.TRUE);
            return;
        }
        // The wrapper is the locker SDK's stand-in: its open command authenticates and opens.
        a_2 wrapper = (a_2) owner;
        Logger2.log("Open Token", "set");
        wrapper.b();
    }

    @Override
    public void onTick(long remainingMs) {
        if (kind != 0) {
            ResendHelperBase helper = (ResendHelperBase) owner;
            long seconds = remainingMs / 1000;
            // The check rounds the division down as floor division does; for the non-negative
            // values a timer passes, plain truncation stands, so 178500 ms gives 178 seconds.
            if ((remainingMs ^ 1000) < 0 && seconds * 1000 != remainingMs) {
                seconds--;
            }
            Resources resources = helper.resources;
            // At zero the helper's own message is shown, which needs the helper to be a
            // ResendCodeHelper; otherwise 178 seconds is formatted as 02:58.
            CharSequence text = seconds == 0
                    ? resources.getText(((ResendCodeHelper) helper).messageResId)
                    : resources.getString(R.string.resend_mail_countdown, DateUtils.formatElapsedTime(seconds));
            Intrinsics.checkNotNull(text);
            helper.countdown.setValue(text);
        }
    }
}
