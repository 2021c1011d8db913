/*
 * An ArrayAdapter of place predictions that keeps its rows in its own predictions list instead of
 * the superclass storage. getCount, getItem and getItemId all read that list, and getView draws
 * each entry as an autocomplete_item row. The row whose full text equals the localize_me string
 * also shows the location icon. Filtering is handed to a SelectPointFilter built around this
 * adapter.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import app.pudo.CountryLocation
import pl.com.lanlalix.mobile.app.release.R

internal class AutocompleteAdapter(
    val ctx: Context,
    @JvmField
    val placesClient: PlacesClient?,
    @JvmField
    val sessionToken: AutocompleteSessionToken?,
    @JvmField
    val dto: CountryLocation,
    @JvmField
    val listener: ((query: String) -> Task<*>)?
) :
    ArrayAdapter<AutocompletePrediction>(ctx, R.layout.autocomplete_item) {

    val layoutRes: Int = R.layout.autocomplete_item
    /**
     * Rows change only when this list changes and the adapter is notified, because every item
     * accessor reads it.
     */
    @JvmField
    val predictions: ArrayList<AutocompletePrediction> = arrayListOf()

    /**
     * A position past the end gives null instead of throwing.
     */
    override fun getItem(position: Int): AutocompletePrediction? =
        if (predictions.size > position) predictions[position] else null

    /**
     * Returns -1 for an empty list or an out-of-range position (size 3, position 3 gives -1);
     * otherwise the prediction's hashCode, so equal predictions share an id.
     */
    override fun getItemId(position: Int): Long = if (predictions.isEmpty() || predictions.size <= position)
        -1
    else
        predictions[position].hashCode().toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        if (view == null) {
            // ctx must be an Activity here, or the cast throws.
            view =
                (ctx as Activity).layoutInflater.inflate(layoutRes, parent, false)
        }
        if (predictions.size > position) {
            val prediction: AutocompletePrediction? =
                if (predictions.size > position) predictions[position] else null
            val text = prediction?.getFullText(null).toString()
            // Recycled rows need the explicit GONE reset, or an icon left from an earlier
            // localize_me row would stay visible.
            if (text == context.getString(R.string.localize_me))
                view?.findViewById<ImageView>(R.id.localization_icon)?.visibility = View.VISIBLE
            else
                view?.findViewById<ImageView>(R.id.localization_icon)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.autocomplete_text)?.text = text
        }
        // Falls back to an empty View so a null is never returned.
        return view ?: View(context)
    }

    override fun getCount(): Int = predictions.size

    /**
     * Each call builds a new filter bound to this adapter.
     */
    override fun getFilter(): Filter = SelectPointFilter(this)
}
