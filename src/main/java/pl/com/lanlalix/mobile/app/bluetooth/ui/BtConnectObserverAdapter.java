package pl.com.lanlalix.mobile.app.bluetooth.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Adapts a Function1 to a LiveData observer. Each emitted value, null included, is passed on
 * unchanged.
 */
public final class BtConnectObserverAdapter implements Observer, com.google.android.gms.tasks.OnSuccessListener {
    public final int callbackType;
    public final Function1 function;

    // Every call site forwards the value the same way; callbackType only tells them apart.
    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }

    /** The same forwarding when a task's result is delivered, as the barcode analyzer uses it. */
    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }

    public BtConnectObserverAdapter(Function1 valueCallback, int i) {
        this.callbackType = i;
        this.function = valueCallback;
    }
}
