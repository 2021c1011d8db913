package address

import pl.com.lanlalix.mobile.app.base.api.models.responses.Address

/**
 * Formats a point's address for the parcel details: street, then postal code and city, e.g.
 * "Main St 1, 00-001 Warsaw". Missing parts are left out; no address gives null.
 */
object AddressFormatter {

    @JvmStatic
    fun format(address: Address?): String? {
        address ?: return null
        val cityLine = listOfNotNull(address.postalCode, address.city)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        return listOf(address.address.orEmpty(), cityLine)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .ifEmpty { null }
    }
}
