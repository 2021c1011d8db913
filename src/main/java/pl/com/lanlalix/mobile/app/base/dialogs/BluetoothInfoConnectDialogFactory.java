/*
 * Creates a BluetoothInfoConnectDialog and attaches the package type to its extras, after storing
 * the caller's callback and a no-op default in static fields of SimpleDialogFragment.
 */
package pl.com.lanlalix.mobile.app.base.dialogs;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

import kotlin.jvm.functions.Function0;

public abstract class BluetoothInfoConnectDialogFactory {

    public static BluetoothInfoConnectDialog create(Function0 destroyCallback, PackageContextEnum packageType) {
        // These fields are static, so each call replaces them for every reader, not only for the
        // dialog returned here.
        SimpleDialogFragment.contextProvider = destroyCallback;
        SimpleDialogFragment.defaultCallback = NewInstanceNoOp.INSTANCE;

        BluetoothInfoConnectDialog bluetoothInfoConnectDialog = new BluetoothInfoConnectDialog();
        UiExtensionsKt.putExtras(bluetoothInfoConnectDialog, new NewInstancePutPackageContext(packageType));
        return bluetoothInfoConnectDialog;
    }
}
