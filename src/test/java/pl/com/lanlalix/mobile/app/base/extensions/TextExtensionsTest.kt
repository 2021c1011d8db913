/*
 * Checks the text helpers on the plain JVM: phone normalisation, waybill grouping and country-code
 * flags.
 */
package pl.com.lanlalix.mobile.app.base.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class TextExtensionsTest {

    @Test
    fun phoneNumbersGetThePolishPrefixOnceAndLoseSeparators() {
        assertEquals("+48600100200", "600 100-200".removeSeparators.addPolishPrefix)
        assertEquals("+48600100200", "+48600100200".addPolishPrefix)
    }

    @Test
    fun waybillsAreGroupedOnlyAtFourteenCharacters() {
        // Fourteen characters are split into groups of 4, 4, 3 and 3.
        assertEquals("1234 5678 901 234", formatGroupedNumber("12345678901234"))
        // Thirteen characters or null give an empty string, not the input back.
        assertEquals("", formatGroupedNumber("1234567890123"))
        assertEquals("", formatGroupedNumber(null))
    }

    @Test
    fun countryCodesBecomeFlags() {
        assertEquals("\uD83C\uDDF5\uD83C\uDDF1", "pl".countryCodeToEmojiFlag())
    }
}
