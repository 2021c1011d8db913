/*
 * Keeps a text field split into space-separated groups of groupSize characters as the user types,
 * moving the cursor so it stays next to the same character. afterTextChanged strips every space,
 * regroups the rest, works out the new cursor position from the spaces before it, and writes the
 * result back while this watcher is detached.
 */
package pl.com.lanlalix.mobile.app.base.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GroupingTextWatcher implements TextWatcher {

    public final TextInputEditText editText;
    public final int groupSize;

    @Override
    public final void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after
    ) {
    }

    @Override
    public final void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        String newText = StringsKt.replace(text, " ", "", false);
        int newPosition = this.editText.getSelectionStart();
        // chunked throws unless groupSize is above zero; the limit of -1 means no truncation, so
        // "..." never appears. With groupSize 4, "123456789" becomes "1234 5678 9".
        String formattedText = CollectionsKt.joinToString(
                StringsKt.chunked(newText, this.groupSize),
                " ",
                "",
                "",
                -1,
                "...",
                null
        );
        // When the cursor is at the end of the text, it stays at the end.
        if (newPosition >= text.length()) {
            newPosition = formattedText.length();
        } else {
            // Keep the cursor after the same character once the spaces are placed again
            String textBeforeCursor = StringsKt.take(text, newPosition);
            int oldSpaces = 0;
            for (int index = 0; index < textBeforeCursor.length(); ++index) {
                if (textBeforeCursor.charAt(index) == ' ') {
                    ++oldSpaces;
                }
            }

            String formattedBeforeCursor = StringsKt.take(formattedText, newPosition + oldSpaces);
            int newSpaces = 0;
            for (int index = 0; index < formattedBeforeCursor.length(); ++index) {
                if (formattedBeforeCursor.charAt(index) == ' ') {
                    ++newSpaces;
                }
            }

            newPosition += newSpaces - oldSpaces;
            if (newPosition > formattedText.length()) {
                newPosition = formattedText.length();
            }

            // Backspace example with groupSize 4: deleting the 5 from "1234 5678" leaves "1234
            // 678" with the cursor at 5. Both space counts are 1, so the position stays 5, but the
            // character before it is a space, so the cursor moves to 4, in front of the space.
            if (newPosition > 0) {
                int previous = newPosition - 1;
                if (formattedText.charAt(previous) == ' ') {
                    --newPosition;
                }
            }
        }

        // Without removing the listener, setText would run afterTextChanged again for the text
        // just written.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(formattedText);
        this.editText.setSelection(newPosition);
        this.editText.addTextChangedListener(this);
    }

    public GroupingTextWatcher(TextInputEditText editText, int groupSize) {
        super();
        this.editText = editText;
        this.groupSize = groupSize;
    }
}
