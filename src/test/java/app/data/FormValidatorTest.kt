/*
 * Runs FormValidator under Robolectric against a real preferences file, so the password policy
 * text it reports comes from whatever the test stores under "config". Login, password and address
 * rules are each tried with accepted and rejected input. Login and password failures come back as
 * message strings and address failures as string resource ids; null means valid.
 */
package app.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.com.lanlalix.mobile.app.release.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormValidatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * The same prefs object backs the PreferencesStorage, so later edits to prefs reach the
     * validator without rebuilding it.
     */
    private val validator = FormValidator(PreferencesStorage(prefs, Gson()), context)

    @Test
    fun loginIsAnEmailOrAPolishPhone() {
        assertNull(validator.validateLogin("jan.kowalski@example.pl"))
        assertNull(validator.validateLogin("+48 600 100 200"))
        // The same digits without the plus sign are rejected, while "+48" with spaces passes.
        assertEquals(context.getString(R.string.incorrect_login), validator.validateLogin("48600100200"))
        assertEquals(context.getString(R.string.mandatory_field), validator.validateLogin(" "))
    }

    @Test
    fun passwordFailsWithTheStoredPolicyText() {
        // With no configuration stored the policy text is empty, so a failing password yields an
        // empty string rather than null.
        assertEquals("", validator.validatePassword("short1A"))
        prefs.edit().putString("config", """{"configuration_map":{"passwdpolicy_pl":"8 znaków"}}""").commit()
        // "lowercase1" fails while "Tajne123" passes, and the failure returns the stored text word
        // for word.
        assertEquals("8 znaków", validator.validatePassword("lowercase1"))
        assertNull(validator.validatePassword("Tajne123"))
        assertEquals(context.getString(R.string.incorrect_second_password), validator.validatePasswordConfirmation("Tajne124", "Tajne123"))
    }

    @Test
    fun addressFieldsFollowTheirRules() {
        // A single word fails the word count. With two words, a one-letter second word is too
        // short, while a two-letter one passes.
        assertEquals(R.string.name_words_number_validation_error, validator.validateFullName("Jan"))
        assertEquals(R.string.second_name_too_short_validation_error, validator.validateFullName("Janusz K"))
        assertNull(validator.validateFullName("Jan Ko"))
        assertEquals(R.string.postal_code_validation_error, validator.validatePostalCode("00950"))
        assertNull(validator.validatePostalCode("00-950"))
        assertEquals(R.string.street_or_city_invalid_value_error, validator.validateCity("Łódź 2"))
        assertEquals(R.string.name_two_dots_validation_error, validator.validateName("Jan..Kowalski"))
    }
}
