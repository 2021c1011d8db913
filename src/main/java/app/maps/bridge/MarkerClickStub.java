/*
 * Binder stub for the maps marker-click listener. Code 1 wraps the clicked marker's binder in
 * m6.d_2 and asks e() on the m_2 wrapper's callback whether the click was handled; other codes
 * return false.
 */
package app.maps.bridge;

import android.os.Parcel;

import k6.m_2;

public abstract class MarkerClickStub extends f6.a_2 {
    public MarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            f6.f_2 markerDelegate = f6.g_2.c(data.readStrongBinder());
            m_2 listener = (m_2) this;
            m6.d_2 marker = new m6.d_2(markerDelegate);
            boolean markerClicked = listener.a.e(marker);
            reply.writeNoException();
            int classInit = f6.b_2.a;
            // The result of e() is written as 1 or 0 after the no-exception header, so the caller
            // gets the listener's answer.
            reply.writeInt(markerClicked ? 1 : 0);
            return true;
        } else {
            return false;
        }
    }
}
