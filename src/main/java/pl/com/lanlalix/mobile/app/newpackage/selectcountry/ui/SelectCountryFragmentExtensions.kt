package pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui

import payment.PaymentViewModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry

/**
 * The supported countries behind the rows, as the country step names them; the view model keeps
 * them as items, where its binding looks up the country the next button confirms.
 */
@Suppress("UNCHECKED_CAST")
internal var PaymentViewModel.cards: MutableList<SupportedCountry?>
    get() = items as MutableList<SupportedCountry?>
    set(value) {
        items = if (value is ArrayList<*>) value else ArrayList(value)
    }

/**
 * The supported-country list may hold null entries (see SupportedCountries); the country step
 * reads every entry as a country, as the binding does, and a null entry fails here.
 */
internal val SupportedCountry?.name: String
    get() = requireNotNull(this).name

internal val SupportedCountry?.countryCode: String
    get() = requireNotNull(this).countryCode
