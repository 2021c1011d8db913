/*
 * One ActivityResultCallback class serves two launchers of SendActivity, picked by mode. Mode 0
 * receives a permission result map, logs it when a Timber tree is planted, and then always opens
 * point selection in locker-finding mode with the view model's current locker size, whether or not
 * permission was granted. Any other mode receives an activity result: OK with a SelectPointDto
 * stores the point and moves to reservation, cancel goes back to locker selection, and any other
 * code does nothing.
 */
package pl.com.lanlalix.mobile.app.send.ui.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import timber.log.Timber;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

public final class SendActivityResultHandler implements ActivityResultCallback {

    /**
     * 0 handles the permission map; any other value handles a point-selection ActivityResult.
     */
    public final int mode;
    public final SendActivity activity;

    @Override
    public final void onActivityResult(Object object) {
        switch (this.mode) {
            case 0: {
                Map map = (Map) object;
                SendActivity sendActivity = this.activity;
                int flag = SendActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sendActivity, "this$0");

                int level;
                // Logging is skipped when no Timber tree is planted; level is only used for that
                // test.
                if ((level = Timber.treeCount()) > 0)
                    Timber.d(null, "Location permission result: " + map, new Object[0]);

                LockerSizeViewModel lockerSizeViewModel = sendActivity.getViewModel();
                // The locker size may be null if the view model never set one, and it is passed
                // through as is.
                sendActivity.launchSelectPoint(MapMode.SEND_FIND_LOCKER, (LockerSizeEnum) lockerSizeViewModel.lockerSize.getValue());
                return;
            }

            default: {
                ActivityResult result = (ActivityResult) object;
                SendActivity sendActivity = this.activity;
                int flag = SendActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sendActivity, "this$0");

                // -1 is RESULT_OK and 0 is RESULT_CANCELED; custom codes such as 1 fall through
                // both branches unchanged.
                int i = result.getResultCode();
                if (i != -1) {
                    if (i == 0){
                        sendActivity.showLockerSelection();
                    }
                } else {
                    if (i == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // Reads the selected point under key "37"; a missing data intent or
                            // missing extra leaves the view model and screen unchanged.
                            SelectPointDto selectPointResult = (SelectPointDto) intent.getParcelableExtra("37");

                            if (selectPointResult != null) {
                                LockerSizeViewModel lockerSizeViewModel = sendActivity.getViewModel();
                                // The point is stored before showLockerReservation runs, so
                                // selectedPoint already holds it during that call.
                                lockerSizeViewModel.selectedPoint.setValue(selectPointResult);
                                sendActivity.showLockerReservation();
                            }
                        }
                    }
                }

                return;
            }
        }
    }

    public SendActivityResultHandler(SendActivity sendActivity, int i) {
        this.mode = i;
        this.activity = sendActivity;
    }
}
