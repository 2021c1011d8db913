package pl.com.lanlalix.mobile.app.payment.blikinput.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class BlikInputFragmentKt {
    /**
     * The amount is stored as a fragment argument, so it comes back when the system recreates the
     * fragment.
     */
    public static BlikInputFragment newInstance(String formattedAmount) {
        k9_2.g(formattedAmount, "formattedAmount");
        BlikInputFragment blikInputFragment = new BlikInputFragment();
        UiExtensionsKt.setFragmentArguments(blikInputFragment,
                new BlikInputFragment$Companion$newInstance$1(formattedAmount));
        return blikInputFragment;
    }
}
