/*
 * Binds one country row: a card around a radio button that shows the country's flag-and-name text
 * and its selection state. setVariable records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the views
 * they cover. A click on the card goes through mCallback14 to _internalCallbackOnClick, which
 * rewrites the payment view model's country list so that only the clicked entry is selected, then
 * stores that entry as the selected country.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import callback.BindingCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import handler.CountryHandler
import listener.ActionListener
import payment.PaymentViewModel
import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto
import pl.com.lanlalix.mobile.app.base.databinding.adapter.setOnClickThrottled
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragment
import pl.com.lanlalix.mobile.app.release.R

// <editor-fold defaultstate="collapsed" desc="Generated Code">
public class CountryItemBinding private constructor(rootView: View, mBindings: Array<Any?>) :
    CountryRadioBinding(null, rootView, mBindings[1] as AppCompatRadioButton?), ActionListener {
    /**
     * Bits: 1 country, 2 countryHandler, 4 full rebind set by invalidateAll().
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Root card of the row; executeBindings sets its background and its click listener.
     */
    @JvmField
    val cardView: CardView

    /**
     * Click callback attached to the card; _internalCallbackOnClick ignores the source id, so
     * every card click runs the same selection logic.
     */
    @JvmField
    val mCallback14: BindingCallback

    /**
     * mapBindings finds the two bound views under this root: index 0 is the card and index 1 is
     * the radio button passed to the base class.
     */
    public constructor(rootView: View) : this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, null, null))

    init {
        this@CountryItemBinding.radioButton.setTag(null)
        cardView = mBindings[0] as CardView
        this@CountryItemBinding.cardView.setTag(null)
        // Stores this binding on the root view under the data binding id so it can be found from
        // the view; the child views' tags are cleared above once mapping is done.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback14 = BindingCallback(1, 6, this)
        // Sets bit 4 so the first executeBindings() pass binds everything, including the click listener.
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 4 instead of adding to them; bit 4 alone is enough because
     * executeBindings tests the row views with mask 5 and the listener with mask 4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the 4 set at construction, until the first
     * executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Variable id 19 is the country and 9 is the handler; each sets its own dirty bit, notifies
     * that property and schedules a rebind, while any other id returns false.
     */
    override fun setVariable(
        variableId: Int,
        arg: Any?,
    ): Boolean {
        var variableSet: Boolean = true
        if (19 == variableId) {
            this@CountryItemBinding.country = (arg as Any?) as CountryDto?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(19)
            requestRebind()
        } else if (9 == variableId) {
            this@CountryItemBinding.countryHandler = arg as CountryHandler?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable field or LiveData is registered here, so field changes never mark this binding
     * dirty.
     */
    override fun onFieldChange(
        localFieldId: Int,
        arg: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        // country
        val country: CountryDto? = this.country
        // countryHandler
        val countryHandler: CountryHandler? = this.countryHandler
        // With no handler set, a click does nothing.
        if (countryHandler != null) {
            // The handler must be a SelectCountryFragment, otherwise this cast throws
            // ClassCastException.
            val fragment: SelectCountryFragment = countryHandler as SelectCountryFragment
            val viewModel: PaymentViewModel = fragment.viewModel
            val countries = viewModel.countries
            // Mark only the clicked country as selected
            @Suppress("UNCHECKED_CAST")
            val changedCountries = (countries.getValue() as List<CountryDto>?)?.map { dto ->
                dto.copy(isSelected = dto == country)
            }
            // Each entry is copied with isSelected true only when it equals the clicked country by
            // ==; clicking the second of three entries gives false, true, false. A null list maps
            // to null and is stored as null.
            countries.setValue(changedCountries)
            // The selected country is stored before countrySelected is set to true, so an observer
            // of that flag can already read it.
            viewModel.selectedCountry = country
            viewModel.countrySelected.setValue(true)
        }
    }

    /**
     * Reads and clears the bits under the lock, so a setVariable that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // country
        val country: CountryDto? = this.country
        // Mask 5 covers bit 1 (country changed) and bit 4 (full rebind); a change to the handler
        // alone leaves the row as it is, since flags 2 and 5 give 0.
        val countryDirtyFlags: Long = dirtyFlags and 5L
        // country.getFlagAndName()
        var countryFlagAndName: String? = null
        // country.isSelected()
        var countryIsSelected: Boolean = false
        // background_radio_selected or background_radio_not_selected
        val cardViewBackground: Drawable?
        if (countryDirtyFlags != 0L) {
            // A null country binds as an unchecked button with null text and the not-selected
            // background.
            if (country != null) {
                countryIsSelected = country.isSelected
                countryFlagAndName = country.getFlagAndName()
            }
            dirtyFlags = dirtyFlags or if (countryIsSelected) 16L else 8L
            cardViewBackground = AppCompatResources.getDrawable(
                this@CountryItemBinding.cardView.context,
                if (countryIsSelected) R.drawable.background_radio_selected else R.drawable.background_radio_not_selected,
            )
        } else {
            cardViewBackground = null
        }
        // Uses the same mask as countryDirtyFlags, so the checked state, text and background
        // always change together and the background resolved above is never null here.
        if (dirtyFlags and 5L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this@CountryItemBinding.radioButton, countryIsSelected)
            TextViewBindingAdapter.setText(this@CountryItemBinding.radioButton, countryFlagAndName)
            this@CountryItemBinding.cardView.setBackground(cardViewBackground)
        }
        if (dirtyFlags and 4L != 0L) {
            // Attached only on a full rebind. _internalCallbackOnClick reads country and handler at click time, so
            // later changes need no new listener.
            this@CountryItemBinding.cardView.setOnClickThrottled(this.mCallback14)
        }
    }
}
// </editor-fold>
