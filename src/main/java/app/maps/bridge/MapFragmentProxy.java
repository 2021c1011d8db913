/*
 * Binder proxy that sends calls over the given IBinder to the maps map-fragment delegate.
 */
package app.maps.bridge;

import android.os.IBinder;

public final class MapFragmentProxy extends a6.a_2 {
    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
    }
}
