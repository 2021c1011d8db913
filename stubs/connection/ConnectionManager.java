// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its connection
// manager, which in the SDK scans for the locker and opens the Bluetooth link. The stand-in opens
// no link: the locker asked for answers as a device would, on the main thread, with the connected
// status through the wrapper.
package connection;

import android.os.Handler;
import android.os.Looper;

import com.sydatix.infinity.ble.sdk.a_2;

public final class ConnectionManager {
    public final Object connectionQueue = new ConnectionQueue();
    /** The scanner that looks for lockers; the stand-in's finds none, it connects by uid. */
    public final Object scanner = new scanning.DeviceScanner();
    private final a_2 wrapper;

    public ConnectionManager(a_2 wrapper) {
        this.wrapper = wrapper;
    }

    public void connect(String uid) {
        ConnectionQueue queue = (ConnectionQueue) connectionQueue;
        queue.pending.add(uid);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (queue.pending.remove(uid)) {
                wrapper.n(2, uid);
            }
        });
    }

    /** Disconnects the locker: a pending connection to it is dropped. */
    public void d(String uid) {
        ((ConnectionQueue) connectionQueue).pending.remove(uid);
    }

    public void disconnect(String uid) {
        d(uid);
    }

    /** Resets the connection state before a new connection: pending connections are dropped. */
    public void reset() {
        close();
    }

    /** Drops every pending connection. */
    public void close() {
        ((ConnectionQueue) connectionQueue).pending.clear();
    }
}
