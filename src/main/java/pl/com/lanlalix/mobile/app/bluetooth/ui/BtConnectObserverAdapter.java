package pl.com.lanlalix.mobile.app.bluetooth.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import functions.ValueCallback;

import livedata.LiveDataObserver;

/**
 * Adapts a ValueCallback to a LiveData observer. Each emitted value, null included, is passed on
 * unchanged.
 */
public final class BtConnectObserverAdapter implements LiveDataObserver {
    public final int callbackType;
    public final ValueCallback function;

    // Every call site forwards the value the same way; callbackType only tells them apart.
    @Override
    public final void onChanged(Object obj) {
        k9_2.g(this.function, "$tmp0");
        this.function.invoke(obj);
    }

    public BtConnectObserverAdapter(ValueCallback valueCallback, int i) {
        this.callbackType = i;
        this.function = valueCallback;
    }
}
