/*
 * Builds a BtConnectFragment and stores its waybill and package context on it through
 * UiExtensionsKt.putExtras and a NewInstanceBundleWriter.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

public abstract class BtConnectFragmentFactory {
    public static BtConnectFragment newInstance(String waybill, PackageContextEnum packageContext) {
        // Both arguments must be non-null: checkNotNullParameter throws before any fragment is
        // built.
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        Intrinsics.checkNotNullParameter(packageContext, "packageContext");
        BtConnectFragment fragment = new BtConnectFragment();
        UiExtensionsKt.putExtras(fragment, new NewInstanceBundleWriter(waybill, packageContext));
        return fragment;
    }
}
