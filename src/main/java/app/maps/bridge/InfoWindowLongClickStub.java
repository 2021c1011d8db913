/*
 * Binder stub for the maps info-window long-click listener. Code 1 reads the marker's binder,
 * wraps it in m6.d_2 and hands it to b() on the p_2 wrapper's callback; other codes return false.
 */
package app.maps.bridge;

import android.os.Parcel;

import k6.p_2;

public abstract class InfoWindowLongClickStub extends f6.a_2 {
    public InfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            f6.f_2 markerDelegate = f6.g_2.c(data.readStrongBinder());
            p_2 listener = (p_2) this;
            m6.d_2 marker = new m6.d_2(markerDelegate);
            listener.a.b(marker);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
