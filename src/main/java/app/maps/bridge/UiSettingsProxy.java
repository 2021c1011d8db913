/*
 * Binder proxy for the maps UI-settings delegate; MapReadyCallbackStub sends transaction 18
 * through it.
 */
package app.maps.bridge;

import android.os.IBinder;

public final class UiSettingsProxy extends a6.a_2 {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
    }
}
