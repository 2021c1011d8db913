/*
 * Binder proxy that sends calls over the given IBinder to the maps projection delegate.
 */
package app.maps.bridge;

import android.os.IBinder;

public final class ProjectionProxy extends a6.a_2 {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4);
    }
}
