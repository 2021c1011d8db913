// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its debug log, which
// writes to the SDK's activity log (Logger2).
package sdkutil;

import app.activitylog.Logger2;

public final class SdkLog {
    private SdkLog() {
    }

    public static void debug(String tag, String message) {
        Logger2.log(tag, message);
    }
}
