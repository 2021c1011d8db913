/*
 * Formats strings for display by stripping separators, adding a +48 prefix, capitalizing, turning
 * country codes into flag emoji and grouping 14-character numbers.
 */
@file:JvmName("TextExtensionsKt")

package pl.com.lanlalix.mobile.app.base.extensions

import java.util.Locale

val String.removeSeparators get() = filterNot { it in separatorChars }

val String.addPolishPrefix: String
    get() = if (this.startsWith("+48")) this
    else "+48$this"

fun String.addPolishPrefix(): String = addPolishPrefix

val separatorChars = listOf(' ', '-', '\u00A0')

/**
 * Capitalize first letter.
 */
fun capitalize(s: String): String {
    return s.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

fun String.countryCodeToEmojiFlag(): String	{
    // Splitting on an empty string gives one-character parts plus empty ends, which the blank
    // filter then drops.
    val parts = (this.uppercase(Locale.ROOT) as CharSequence).split("")
    // Each letter is shifted into the regional indicator range, so "pl" becomes U+1F1F5 U+1F1F1.
    return parts.filter { it.isNotBlank() }.map { String(Character.toChars(it.codePointAt(0) + (0x1F1E6 - 'A'.code.toInt()))) }.joinToString("")
}

fun formatGroupedNumber(number: String?): String {
    // Any other length gives an empty string. For example, "12345678901234" becomes "1234 5678 901
    // 234".
    if (number == null || number.length != 14) {
        return ""
    }
    val group0 = number.take(4)
    val group1 = number.subSequence(4,8)
    val group2 = number.subSequence(8,11)
    val group3 = number.subSequence(11,14)
    return "$group0 $group1 $group2 $group3"
}
