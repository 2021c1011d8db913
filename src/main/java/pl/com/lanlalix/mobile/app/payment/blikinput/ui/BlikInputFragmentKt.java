package pl.com.lanlalix.mobile.app.payment.blikinput.ui;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class BlikInputFragmentKt {
    /**
     * The amount is stored as a fragment argument, so it comes back when the system recreates the
     * fragment.
     */
    public static BlikInputFragment newInstance(String formattedAmount) {
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        BlikInputFragment blikInputFragment = new BlikInputFragment();
        UiExtensionsKt.setFragmentArguments(blikInputFragment,
                new BlikInputFragment$Companion$newInstance$1(formattedAmount));
        return blikInputFragment;
    }
}
