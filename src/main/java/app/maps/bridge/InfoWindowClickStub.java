/*
 * Binder stub for the maps info-window click listener. Code 1 reads the clicked marker's binder,
 * wraps it in m6.d_2 and hands it to a() on the o_2 wrapper's callback; other codes return false.
 */
package app.maps.bridge;

import android.os.Parcel;

import k6.o_2;

public abstract class InfoWindowClickStub extends f6.a_2 {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            f6.f_2 markerDelegate = f6.g_2.c(data.readStrongBinder());
            o_2 listener = (o_2) this;
            m6.d_2 marker = new m6.d_2(markerDelegate);
            listener.a.a(marker);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
