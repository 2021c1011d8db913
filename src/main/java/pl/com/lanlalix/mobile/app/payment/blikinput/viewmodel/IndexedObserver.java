package pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed value to a Function1. The index is stored but never read by
 * onChanged.
 */
public final class IndexedObserver implements Observer {
    public final int index;
    public final Function1 handler;

    @Override
    public final void onChanged(Object p0) {
        // Every observer site forwards the value to its handler; the index only tells the sites apart.
        this.handler.invoke(p0);
    }

    public IndexedObserver(Function1 handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
