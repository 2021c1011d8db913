/*
 * Binder stub for the maps map-click listener. Code 1 reads the tapped LatLng from the parcel,
 * then reaches SelectPointActivity through the LocationPermissionCallback in the u_2 wrapper. It
 * passes the activity to v.d_2.j; other codes return false.
 */
package app.maps.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.maps.model.LatLng;

import k6.u_2;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocationPermissionCallback;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;

public abstract class MapClickStub extends f6.a_2 {
    public MapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) f6.b_2.a(data, LatLng.CREATOR);
        // This callback is the LocationPermissionCallback that MapReadyCallbackStub registers
        // under transaction 28.
        LocationPermissionCallback callback = ((u_2) this).a;
        int defaultIndex = SelectPointActivity.DEFAULT_INDEX;
        SelectPointActivity selectPointActivity = callback.activity;
        k9_2.g(selectPointActivity, "this$0");
        v.d_2.j(selectPointActivity);
        reply.writeNoException();
        return true;
    }
}
