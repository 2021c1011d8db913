package pl.com.lanlalix.mobile.app.registration.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards every changed value to a callback.
 */
public final class ObserverCallback implements Observer {
    /**
     * Identifies the observing screen; every kind forwards the value the same way.
     */
    public final int kind;
    /**
     * The callback to be invoked when the data changes.
     */
    public final Function1 callback;

    /**
     * Constructor function for a ObserverCallback.
     */
    /**
     * For screens that tell no kind apart.
     */
    public ObserverCallback(Function1 callback) {
        this(callback, 0);
    }

    public ObserverCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Passes every value through unchanged, null included, whatever kind is.
     */
    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
