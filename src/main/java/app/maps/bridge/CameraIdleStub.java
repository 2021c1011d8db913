/*
 * Binder stub for the maps camera-idle listener. Code 1 calls b() on the callback held by the
 * k6.t_2 wrapper and replies with no exception; any other code returns false.
 */
package app.maps.bridge;

import android.os.Parcel;

import k6.t_2;

public abstract class CameraIdleStub extends f6.a_2 {
    public CameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean b(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            t_2 listener = (t_2) this;
            // The idle event carries no arguments, so nothing is read from data before b() is
            // called.
            listener.a.b();
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
