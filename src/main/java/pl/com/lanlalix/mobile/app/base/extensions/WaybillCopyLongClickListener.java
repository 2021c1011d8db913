package pl.com.lanlalix.mobile.app.base.extensions;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage;
import pl.com.lanlalix.mobile.app.release.R;

import td.a_2;
import td.l_2;

/**
 * Copies the waybill from waybillProvider to the clipboard on a long press. On older Android
 * versions it also shows a snackbar.
 */
public final class WaybillCopyLongClickListener implements View.OnLongClickListener {
    public final a_2 waybillProvider;
    public final l_2 snackBarCallback;
    public final View view;

    public WaybillCopyLongClickListener(
            LinearLayout linearLayout,
            a_2 waybillProvider,
            l_2 snackBarCallback
    ) {
        this.waybillProvider = waybillProvider;
        this.view = linearLayout;
        this.snackBarCallback = snackBarCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        a_2 $waybillProvider = this.waybillProvider;
        k9_2.g($waybillProvider, "$waybillProvider");
        View $this$copyWaybillFromDetailsOnLongClick = this.view;
        k9_2.g($this$copyWaybillFromDetailsOnLongClick, "$this_copyWaybillFromDetailsOnLongClick");
        l_2 $showSnackBarCallback = this.snackBarCallback;
        k9_2.g($showSnackBarCallback, "$showSnackBarCallback");
        String waybill = (String) $waybillProvider.a();
        Context context = $this$copyWaybillFromDetailsOnLongClick.getContext();
        k9_2.f(context, "getContext(...)");
        UiExtensionsKt.copyToClipboard(context, waybill, "waybill");

        // From API 33 the system shows its own confirmation for clipboard copies, so the snackbar
        // appears only on 32 and below.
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
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
