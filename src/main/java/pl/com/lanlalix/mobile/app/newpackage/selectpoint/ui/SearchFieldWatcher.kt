package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.SelectPointFragmentBinding
import pl.com.lanlalix.mobile.app.release.R

/**
 * Keeps the search field's end icon in step with its text: the search icon while the field is
 * empty, a clear icon once something is typed. Clearing the field (the end icon's click) brings the
 * search icon back.
 */
internal class SearchFieldWatcher(private val activity: SelectPointActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val icon = if (s.isNullOrEmpty()) R.drawable.ic_search else R.drawable.material_ic_clear_black_24dp
        (activity.binding as SelectPointFragmentBinding).inputLayout
            .setEndIconDrawable(AppCompatResources.getDrawable(activity, icon))
    }
}
