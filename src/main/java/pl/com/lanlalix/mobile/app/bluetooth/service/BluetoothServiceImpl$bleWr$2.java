package pl.com.lanlalix.mobile.app.bluetooth.service;

import android.content.Context;

import com.sydatix.infinity.ble.sdk.a_2;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of BluetoothServiceImpl's SDK wrapper: it reports to the service's callback
 * adapter, read when the wrapper is first needed.
 */
public final class BluetoothServiceImpl$bleWr$2 implements Function0<a_2> {
    public final Context context;
    public final BluetoothServiceImpl service;

    public BluetoothServiceImpl$bleWr$2(Context context, BluetoothServiceImpl service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public a_2 invoke() {
        return new a_2(context, service.callbackAdapter);
    }
}
