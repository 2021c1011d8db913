package pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel;

import androidx.lifecycle.d0_2;

import app.function.ValueCallback;

/**
 * Forwards each observed value to a ValueCallback. The index is stored but never read by
 * onChanged.
 */
public final class IndexedObserver implements d0_2 {
    public final int index;
    public final ValueCallback handler;

    @Override
    public final void onChanged(Object p0) {
        // Every observer site forwards the value to its handler; the index only tells the sites apart.
        this.handler.invoke(p0);
    }

    public IndexedObserver(ValueCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
