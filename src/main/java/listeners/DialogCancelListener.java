package listeners;

import android.content.DialogInterface;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;

/**
 * Cancel listener of a simple dialog (back key or a tap outside): no button was chosen, so no callback runs, and the
 * callbacks the dialog shares are cleared as each button clears them, so none carries over to the next dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final int kind;
    final SimpleDialogFragment dialog;

    public DialogCancelListener(int kind, SimpleDialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dataProvider = null;
        SimpleDialogFragment.contextProvider = null;
        SimpleDialogFragment.defaultCallback = null;
    }
}
