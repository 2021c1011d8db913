/*
 * Key listener for dialogs that returns true for back-key events, down and up alike, so back
 * cannot dismiss the dialog; other keys pass on.
 */
package pl.com.lanlalix.mobile.app.base.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyBlocker implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int noValue = BaseDialogFragment.NO_VALUE;
        // Consumes the back key
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
