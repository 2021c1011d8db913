/*
 * Binder stub for the maps camera-move-started listener. It records the move reason on
 * SelectPointActivity and, for gesture moves, takes a snapshot of the camera target. The activity
 * comes from field T of the a0_2 callback and the map from field U; MapReadyCallbackStub fills
 * both when it registers this listener under transaction 96.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import k6.s_2;

import app.async.a0_2;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;

import app.scanner2.b0_2;

public abstract class CameraMoveStartedStub extends f6.a_2 {
    public CameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        int reason = data.readInt();
        a0_2 callback = ((s_2) this).a;
        SelectPointActivity selectPointActivity = (SelectPointActivity) callback.T;
        int defaultIndex = SelectPointActivity.DEFAULT_INDEX;
        k9_2.g(selectPointActivity, "this$0");
        selectPointActivity.layoutId = reason;
        // Reason 1: the move was started by a user gesture
        if (reason == 1) {
            CameraPosition cameraPosition;
            LatLng target;
            b0_2 googleMap = (b0_2) callback.U;
            // The target is read only when the map exists and n() returns a position. Otherwise
            // userLocation is set to null rather than left holding an older value.
            if (googleMap != null && (cameraPosition = googleMap.n()) != null) {
                target = cameraPosition.target;
            } else {
                target = null;
            }
            selectPointActivity.userLocation = target;
            // Only gesture moves reach this line; other reasons leave searchInProgress and
            // userLocation unchanged.
            selectPointActivity.searchInProgress = true;
        }
        reply.writeNoException();
        return true;
    }
}
