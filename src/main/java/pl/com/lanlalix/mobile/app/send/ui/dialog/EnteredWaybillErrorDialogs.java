/*
 * Static factories that each build one of three waybill error dialogs, attach the entered waybill
 * as fragment arguments through putExtras, and return the dialog unshown. Every factory first
 * stores its callback in SimpleDialogFragment's static contextProvider field, so the most recent
 * call's callback replaces any earlier one for all dialogs that read that field. A null waybill
 * makes the call fail before any state is touched.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;
import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class EnteredWaybillErrorDialogs {

    /**
     * Builds the dialog for a waybill with no matching package; the callback is assigned before
     * the dialog is constructed.
     */
    public static EnteredWaybillNoPackageErrorDialog createNoPackageErrorDialog(String waybill, Function0 callback) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        SimpleDialogFragment.contextProvider = callback;
        EnteredWaybillNoPackageErrorDialog enteredWaybillNoPackageErrorDialog = new EnteredWaybillNoPackageErrorDialog();
        UiExtensionsKt.putExtras(enteredWaybillNoPackageErrorDialog, new EnteredWaybillNoPackageErrorDialogArgs(waybill));
        return enteredWaybillNoPackageErrorDialog;
    }

    /**
     * Builds the dialog for a waybill already reserved by someone else, with the same callback and
     * argument handling.
     */
    public static EnteredWaybillOtherUserAlreadyReservedErrorDialog createOtherUserReservedErrorDialog(String waybill, Function0 callback) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        SimpleDialogFragment.contextProvider = callback;
        EnteredWaybillOtherUserAlreadyReservedErrorDialog enteredWaybillOtherUserAlreadyReservedErrorDialog = new EnteredWaybillOtherUserAlreadyReservedErrorDialog();
        UiExtensionsKt.putExtras(enteredWaybillOtherUserAlreadyReservedErrorDialog, new EnteredWaybillOtherUserAlreadyReservedErrorDialogArgs(waybill));
        return enteredWaybillOtherUserAlreadyReservedErrorDialog;
    }

    /**
     * Builds the dialog for a package already reserved, with the same callback and argument
     * handling.
     */
    public static EnteredWaybillPackageAlreadyReservedErrorDialog createPackageReservedErrorDialog(String waybill, Function0 callback) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        SimpleDialogFragment.contextProvider = callback;
        EnteredWaybillPackageAlreadyReservedErrorDialog enteredWaybillPackageAlreadyReservedErrorDialog = new EnteredWaybillPackageAlreadyReservedErrorDialog();
        UiExtensionsKt.putExtras(enteredWaybillPackageAlreadyReservedErrorDialog, new EnteredWaybillPackageAlreadyReservedErrorDialogArgs(waybill));
        return enteredWaybillPackageAlreadyReservedErrorDialog;
    }
}
