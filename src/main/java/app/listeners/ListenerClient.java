/*
 * Forwards callbacks for single requests to per-request listener groups, and registers itself for
 * those callbacks in w. The inherited U field is used as a Map from each request to a ListenerSet.
 * a, b and e look up that set and forward to its completion, error or filter listener. They do
 * nothing, or return false, when the set or listener is missing. w wraps this object in four
 * different adapters and hands each to the delegate held by the b0_2 in c.
 */
package app.listeners;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import j.d_2;
import k6.c_2;
import k6.e_2;
import k6.n_2;
import k6.o_2;
import k6.p_2;
import k6.q_2;
import app.maps.bridge.l_2;
import app.scanner2.b0_2;

import java.util.Map;

public final class ListenerClient extends d_2 implements k6.b_2, k6.d_2, e_2, c_2 {
    /**
     * a, b and e look the set up on every call, so a request that releaseAll has removed from U no
     * longer reaches any listener.
     */
    @Override
    public final void a(m6.d_2 pendingRequest) {
        ListenerSet listenerSet = (ListenerSet) ((Map) this.U).get(pendingRequest);
        if (listenerSet != null) {
            k6.b_2 listener = listenerSet.completionListener;
            if (listener != null) {
                listener.a(pendingRequest);
            }
        }
    }

    @Override
    public final void b(m6.d_2 pendingRequest) {
        ListenerSet listenerSet = (ListenerSet) ((Map) this.U).get(pendingRequest);
        if (listenerSet != null) {
            c_2 listener = listenerSet.errorListener;
            if (listener != null) {
                listener.b(pendingRequest);
            }
        }
    }

    @Override
    public final boolean e(m6.d_2 pendingRequest) {
        k6.d_2 listener;
        ListenerSet listenerSet = (ListenerSet) ((Map) this.U).get(pendingRequest);
        if (listenerSet == null || (listener = listenerSet.filterListener) == null) {
            return false;
        }
        return listener.e(pendingRequest);
    }

    /**
     * Called by ListenerSet.releaseAll on each pending item before that item is removed from U;
     * the item must be an m6.d_2 or the cast throws ClassCastException.
     */
    @Override
    public final void u(Object obj) {
        ((m6.d_2) obj).c();
    }

    @Override
    public final void w() {
        // Registers this object with the map for each listener type.
        b0_2 map = (b0_2) this.c;
        // Each block takes a fresh Parcel from delegate.d(), passes it together with an adapter
        // wrapping this to f6.b_2.b, then hands it to delegate.y with its own integer code.
        if (map != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                a6.a_2 delegate = (l_2) map.T;
                o_2 listener = new o_2(this);
                Parcel parcel = delegate.d();
                f6.b_2.b(parcel, listener);
                delegate.y(parcel, 32);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            map = (b0_2) this.c;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                a6.a_2 delegate = (l_2) map.T;
                p_2 listener = new p_2(this);
                Parcel parcel = delegate.d();
                f6.b_2.b(parcel, listener);
                delegate.y(parcel, 84);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            ((b0_2) this.c).x(this);
            map = (b0_2) this.c;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                a6.a_2 delegate = (l_2) map.T;
                n_2 listener = new n_2(this);
                Parcel parcel = delegate.d();
                f6.b_2.b(parcel, listener);
                delegate.y(parcel, 31);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            map = (b0_2) this.c;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                a6.a_2 delegate = (l_2) map.T;
                q_2 listener = new q_2(this);
                Parcel parcel = delegate.d();
                f6.b_2.b(parcel, listener);
                delegate.y(parcel, 33);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public ListenerClient(b0_2 map) {
        super(map);
    }
}
