/*
 * Holds a country's name, code and selection flag; getFlagAndName puts the emoji flag built from
 * the code before the name.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import pl.com.lanlalix.mobile.app.base.extensions.countryCodeToEmojiFlag

data class CountryDto(
        val name: String,
        val countryCode: String,
        val isSelected: Boolean
) {
    fun getFlagAndName() = "${countryFlag()} $name"

    private fun countryFlag() = countryCode.countryCodeToEmojiFlag()
}
