/*
 * Hides the soft keyboard when the watched view loses focus. Gaining focus does nothing.
 */
package pl.com.lanlalix.mobile.app.base.databinding.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus) {
            Intrinsics.checkNotNull(v);
            InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService("input_method");
            // getSystemService can return null, and then the keyboard is left as it is rather than
            // failing.
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
