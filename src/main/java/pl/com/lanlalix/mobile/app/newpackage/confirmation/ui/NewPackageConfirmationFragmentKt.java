package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class NewPackageConfirmationFragmentKt {
    /**
     * The waybill goes into the fragment arguments instead of a constructor, so the framework can
     * rebuild the fragment with it.
     */
    public static NewPackageConfirmationFragment newInstance(String waybill) {
        k9_2.g(waybill, "waybill");
        NewPackageConfirmationFragment it = new NewPackageConfirmationFragment();
        UiExtensionsKt.setFragmentArguments(it, new NewPackageConfirmationFragment$Companion$newInstance$1(waybill));
        return it;
    }
}
