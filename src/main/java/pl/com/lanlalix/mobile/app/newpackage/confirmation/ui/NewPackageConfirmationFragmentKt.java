/*
 * Builds a NewPackageConfirmationFragment for a waybill and hands the waybill to
 * UiExtensionsKt.putExtras through a WaybillBundleSetter; a null waybill is rejected with an
 * exception before any fragment exists.
 */
package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class NewPackageConfirmationFragmentKt {
    public static NewPackageConfirmationFragment newInstance(String waybill) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        NewPackageConfirmationFragment it = new NewPackageConfirmationFragment();
        UiExtensionsKt.putExtras(it, new WaybillBundleSetter(waybill));
        return it;
    }
}
