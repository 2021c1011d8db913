/*
 * Copies a waybill string from a supplier to the clipboard on a long press and, on older API
 * levels, reports the copy through a snackbar callback. The factory and constructor only store the
 * row view, the supplier and the callback. All work happens in onLongClick, which null-checks the
 * stored values at that point rather than at construction.
 */
package pl.com.lanlalix.mobile.app.base.extensions;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage;
import pl.com.lanlalix.mobile.app.release.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WaybillCopyLongClickListener implements View.OnLongClickListener {
    public final Function0 waybillProvider;
    public final Function1 snackBarCallback;
    public final View view;

    public WaybillCopyLongClickListener(
            LinearLayout linearLayout,
            Function0 waybillProvider,
            Function1 snackBarCallback
    ) {
        this.waybillProvider = waybillProvider;
        this.view = linearLayout;
        this.snackBarCallback = snackBarCallback;
    }

    /**
     * The listener for a waybill row; what the Kotlin factory of the same name builds.
     */
    public static WaybillCopyLongClickListener create(LinearLayout linearLayout, Function0 waybillProvider,
            Function1 snackBarCallback) {
        return new WaybillCopyLongClickListener(linearLayout, waybillProvider, snackBarCallback);
    }

    @Override
    public final boolean onLongClick(View view) {
        // The stored row view's context is used, not the view passed in. The supplier is read on
        // each press, so the current waybill is copied rather than one captured earlier, and its
        // result must be a String or the cast fails.
        Function0 $waybillProvider = this.waybillProvider;
        Intrinsics.checkNotNullParameter($waybillProvider, "$waybillProvider");
        View $this$copyWaybillFromDetailsOnLongClick = this.view;
        Intrinsics.checkNotNullParameter($this$copyWaybillFromDetailsOnLongClick, "$this_copyWaybillFromDetailsOnLongClick");
        Function1 $showSnackBarCallback = this.snackBarCallback;
        Intrinsics.checkNotNullParameter($showSnackBarCallback, "$showSnackBarCallback");
        String waybill = (String) $waybillProvider.invoke();
        Context context = $this$copyWaybillFromDetailsOnLongClick.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        UiExtensionsKt.copyToClipboard(context, waybill, "waybill");

        // API level 33 and up show their own notice when the clipboard changes, so the snackbar
        // appears only on 32 and below, avoiding a second notice.
        if (Build.VERSION.SDK_INT <= 32) {
            $showSnackBarCallback.invoke(
                    new SnackBarMessage(
                            R.string.waybill_copied,
                            null,
                            R.color.text_primary,
                            null,
                            0,
                            null,
                            64
                    )
            );
        }
        // Returning true consumes the long press, so no ordinary click fires when the finger
        // lifts.
        return true;
    }
}
