/*
 * Per-request listener group tied to one ListenerClient, which is stored in both owner and client.
 * releaseAll calls u on each pending item, removes that item from the client's U map, then empties
 * pending.
 */
package app.listeners;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import k6.b_2;
import k6.c_2;

public final class ListenerSet {
    public final j.d_2 client;
    public b_2 completionListener;
    public final ListenerClient owner;
    /**
     * Kept in insertion order, so releaseAll handles items in the order they were added.
     */
    public final LinkedHashSet pending = new LinkedHashSet();
    public c_2 errorListener;
    public k6.d_2 filterListener;

    public ListenerSet(ListenerClient listenerClient) {
        this.owner = listenerClient;
        this.client = listenerClient;
    }

    public final void releaseAll() {
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            j.d_2 manager = this.client;
            manager.u(item);
            ((Map) manager.U).remove(item);
        }
        this.pending.clear();
    }
}
