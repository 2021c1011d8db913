/*
 * Immutable model of one point returned by a point search, wrapped by SearchPointResponse. It
 * combines identifiers, region codes, coordinates, flags, an address, PaymentTypes and a list of
 * opening hours.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sending

import pl.com.lanlalix.mobile.app.base.api.models.enums.PudoTypeGroup
import pl.com.lanlalix.mobile.app.base.api.models.responses.Address
import pl.com.lanlalix.mobile.app.base.api.models.responses.OpeningHour

/**
 * matchingFilters is the only nullable property, so callers need a null check only there.
 * Coordinates are Double, while distance is a Float.
 */
data class Point(
    val pudoId: String,
    val code: String,
    val name: String,
    val localizationTypeId: Int,
    val pudoType: String,
    val pudoTypeGroup: PudoTypeGroup,
    val ownerCompanyName: String,
    val regionCode: String,
    val depotSymbol: String,
    val rkRegion: String,
    val udRegion: String,
    val description: PointDescription,
    val latitude: Double,
    val longitude: Double,
    val parking: Boolean,
    val disabledFriendly: Boolean,
    val suggestedForDelivery: Boolean,
    val services: List<String>,
    val address: Address,
    val paymentTypes: PaymentTypes,
    val openingHours: List<OpeningHour>,
    val distance: Float,
    val matchingFilters: Boolean?
)
