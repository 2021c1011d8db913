/*
 * Binder proxy that sends calls over the given IBinder to the maps camera-update-factory delegate.
 */
package app.maps.bridge;

import android.os.IBinder;

public final class CameraUpdateFactoryProxy extends a6.a_2 {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
    }
}
