package pl.com.lanlalix.mobile.app.base.extensions

/**
 * True when this place id is a point code of the given country (the code, then at least four
 * digits), as the point predictions carry, rather than a place found by the geocoder.
 */
fun String.isCurrentPlace(countryCode: String): Boolean = matchesCountryCode(countryCode)
