package formatting

import app.data.PreferencesStorage
import java.util.Locale
import pl.com.lanlalix.mobile.app.base.api.models.responses.Cod

/**
 * Formats a cash-on-delivery amount for the cards and details: the sum comes in grosze, so 12345
 * with currency PLN gives "123.45 PLN". No amount gives null.
 */
class CodFormatter(private val preferences: PreferencesStorage) {

    fun format(cod: Cod?): String? {
        val sum = cod?.sumInGrosze ?: return null
        val amount = String.format(Locale.ROOT, "%.2f", sum / 100f)
        val currency = cod.currency
        return if (currency.isNullOrBlank()) amount else "$amount $currency"
    }
}
