/*
 * Binder stub for the maps my-location-button listener. Code 1 clears hasPreviousSearch, sets
 * mapReady and calls resetSearch on SelectPointActivity, then replies false; other codes return
 * false.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import k6.r_2;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocationPermissionCallback;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;

public abstract class MyLocationButtonClickStub extends f6.a_2 {
    public MyLocationButtonClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // This callback is the LocationPermissionCallback that MapReadyCallbackStub registers
            // under transaction 37.
            LocationPermissionCallback locationPermissionCallback = ((r_2) this).a;
            int defaultIndex = SelectPointActivity.DEFAULT_INDEX;
            SelectPointActivity selectPointActivity = locationPermissionCallback.activity;
            k9_2.g(selectPointActivity, "this$0");
            selectPointActivity.hasPreviousSearch = false;
            selectPointActivity.mapReady = true;
            selectPointActivity.resetSearch();
            reply.writeNoException();
            int classInit = f6.b_2.a;
            // Writing 0 answers false, so the button click is not reported as consumed.
            reply.writeInt(0);
            return true;
        }
        return false;
    }
}
