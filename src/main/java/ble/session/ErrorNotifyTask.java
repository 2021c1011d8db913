/*
 * Passes an error code and hardware flag to the wrapper's callback through onFlag, but only while
 * autoReconnect is set; otherwise the error is dropped without logging.
 */
package ble.session;

import app.activitylog.Logger2;
import com.sydatix.infinity.ble.sdk.BleLockerWrapper;

public final class ErrorNotifyTask implements Runnable {
    public final BleLockerWrapper owner;
    public final int code;
    public final boolean flag;

    public ErrorNotifyTask(BleLockerWrapper wrapper, int code, boolean flag) {
        this.owner = wrapper;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void run() {
        BleLockerWrapper wrapper = owner;
        if (wrapper.autoReconnect) {
            int errCode = code;
            Logger2.log("error code", String.valueOf(errCode));
            wrapper.callback.onFlag(errCode, flag);
        }
    }
}
