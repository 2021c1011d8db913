/*
 * Puts a dash after the first two characters of the edited text once it is longer than two
 * characters and has no dash yet.
 */
package pl.com.lanlalix.mobile.app.base.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DashInsertWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The contains check also stops re-entry: insert notifies this watcher again, and by then
        // the text holds a dash. Typing the third digit of "123" gives "12-3".
        if (!StringsKt.contains(String.valueOf(s), "-", false)) {
            Integer length = s != null ? s.length() : null;
            Intrinsics.checkNotNull(length);

            if (length > 2) {
                s.insert(2, "-");
            }
        }
    }
}
