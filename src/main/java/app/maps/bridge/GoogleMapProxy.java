/*
 * Binder proxy for the maps GoogleMap delegate; MapReadyCallbackStub sends its numbered
 * transactions through it.
 */
package app.maps.bridge;

import android.os.IBinder;

public final class GoogleMapProxy extends a6.a_2 {
    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
    }
}
