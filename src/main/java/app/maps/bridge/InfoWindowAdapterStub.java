/*
 * Binder stub for the maps info-window adapter. Codes 1 and 2 each read a marker, look up its
 * sa.a_2 in the Map held by the q_2 wrapper's field, and answer with a w5.b_2 built around null.
 * Other codes return false.
 */
package app.maps.bridge;

import android.os.Parcel;

import java.util.Map;

import k6.q_2;

public abstract class InfoWindowAdapterStub extends f6.a_2 {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        sa.a_2 markerCollection;
        if (code == 1) {
            // The marker binder is wrapped in m6.d_2 so it can serve as the Map key. The reply is
            // the no-exception header followed by the object wrapping null.
            markerCollection = (sa.a_2) ((Map) ((q_2) this).a.U).get(new m6.d_2(f6.g_2.c(data.readStrongBinder())));
            reply.writeNoException();
            f6.b_2.b(reply, new w5.b_2(null));
            return true;
        } else if (code != 2) {
            return false;
        } else {
            markerCollection = (sa.a_2) ((Map) ((q_2) this).a.U).get(new m6.d_2(f6.g_2.c(data.readStrongBinder())));
            reply.writeNoException();
            f6.b_2.b(reply, new w5.b_2(null));
            return true;
        }
    }
}
