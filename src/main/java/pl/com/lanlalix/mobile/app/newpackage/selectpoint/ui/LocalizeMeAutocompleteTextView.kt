package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui

import android.content.Context
import android.util.AttributeSet
import pl.com.lanlalix.mobile.app.release.R
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

internal class LocalizeMeAutocompleteTextView(
    context: Context,
    attrs: AttributeSet
) : AppCompatAutoCompleteTextView(context, attrs) {

    private val localizeMeText: String by lazy { context.getString(R.string.localize_me) }

    // Picking the "localize me" entry must not put its label into the field
    override fun replaceText(text: CharSequence?) {
        // Matching is on exact text, so any selected text equal to the label is dropped too.
        if (text.toString() != localizeMeText) {
            super.replaceText(text)
        }
    }

}
