/*
 * Static entry point: it rejects a null formattedAmount, then delegates to
 * BlikInputFragment.Companion.newInstance.
 */
package pl.com.lanlalix.mobile.app.payment.blikinput.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class BlikInputFragmentKt {
    public static BlikInputFragment newInstance(String formattedAmount) {
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        return BlikInputFragment.Companion.newInstance(formattedAmount);
    }
}
