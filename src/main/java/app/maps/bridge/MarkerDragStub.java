/*
 * Binder stub for the maps marker-drag listener. Codes 1, 2 and 3 each read a marker binder, wrap
 * it in m6.d_2 and look it up in the Map held by field U of the sa.b_2 behind the n_2 wrapper.
 * Each then replies with no exception; any other code returns false.
 */
package app.maps.bridge;

import android.os.Parcel;

import java.util.Map;

import k6.n_2;

public abstract class MarkerDragStub extends f6.a_2 {
    public MarkerDragStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        sa.a_2 markerCollection;
        if (code == 1) {
            // Reading the strong binder consumes the marker argument; the three codes handle it in
            // the same way.
            markerCollection = (sa.a_2) ((Map) ((sa.b_2) ((n_2) this).a).U).get(new m6.d_2(f6.g_2.c(data.readStrongBinder())));
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            markerCollection = (sa.a_2) ((Map) ((sa.b_2) ((n_2) this).a).U).get(new m6.d_2(f6.g_2.c(data.readStrongBinder())));
            reply.writeNoException();
            return true;
        } else if (code != 3) {
            return false;
        } else {
            markerCollection = (sa.a_2) ((Map) ((sa.b_2) ((n_2) this).a).U).get(new m6.d_2(f6.g_2.c(data.readStrongBinder())));
            reply.writeNoException();
            return true;
        }
    }
}
