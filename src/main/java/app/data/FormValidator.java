package app.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.extensions.TextExtensionsKt;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Validates fields in different forms available across the application
 */
public final class FormValidator {

    public static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    /**
     * At least 8 non-whitespace characters, with at least one digit, one lowercase and one
     * uppercase ASCII letter. "Abcdefg1" matches, "abcdefg1" fails.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=\\S+$).{8,}$");
    /**
     * One or more ASCII letters, the listed accented letters, space, dot, apostrophe or hyphen.
     * Digits never match.
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("[a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b .'-]+([a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b .'-])*");
    public static final Integer[] NIP_WEIGHTS = new Integer[]{6, 5, 7, 2, 3, 4, 5, 6, 7};
    /**
     * Letters, digits, whitespace and the listed punctuation. The quantifier is *, so an empty
     * string matches.
     */
    public static final Pattern STREET_PATTERN = Pattern.compile("[a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b0-9',.\"\\-\\\\\u2013\\\\/&_\\s]*");
    /**
     * One or more words of letters and the listed symbols. Later words may be preceded by "k. ".
     * Digits never match, so a city or street name containing a number fails.
     */
    public static final Pattern CITY_STREET_PATTERN = Pattern.compile("^(\\s*?[a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b\"\\-\\\\\u2013&]++\\s?)+((\\s+)(k\\.\\s+)?[a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b\"\\-\\\\\u2013&]+)*\\s*?");
    /** The invoice form's city check names the city-and-street pattern so. */
    public static final Pattern STREET_OR_CITY_PATTERN = CITY_STREET_PATTERN;
    /**
     * Letters, dot, quote, hyphens, backslash, ampersand and whitespace, zero or more times.
     * Digits never match.
     */
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("[a-zA-Z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u0179\u017b\\.\\\"\\-\\\\\u2013&\\s]*");

    public final PreferencesStorage preferences;
    public final Context context;


    /**
     * @param preferences {@link PreferencesStorage}
     * @param context {@link Context}
     */
    public FormValidator(PreferencesStorage preferences, Context context) {
        Intrinsics.checkNotNullParameter(preferences, "prefsHelper");
        this.preferences = preferences;
        this.context = context;
    }

    public static boolean isValidEmail(String email) {
        boolean flag;
        // Null gives false without running the pattern.
        if (email == null) flag = false;
        else if (StringsKt.isBlank(email)) flag = false;
        else {
            final Matcher matcher = EMAIL_PATTERN.matcher((CharSequence) StringsKt.trim(email).toString());
            flag = matcher.matches();
        }
        return flag;
    }

    public static boolean isValidPhone(String phone) {
        boolean flag = false;
        if (phone != null)
            if (!StringsKt.isBlank(phone)) {
                String s = TextExtensionsKt.getRemoveSeparators(phone);
                // After removeSeparators, the value must be exactly nine digits, optionally led by
                // "+48". "+48123456789" and "123456789" pass; "48123456789" fails.
                if (Pattern.matches("(\\+48)[0-9]{9}", s))
                    flag = true;
                else if (Pattern.matches("[0-9]{9}", s))
                    flag = true;
            }
        return flag;
    }

    public static String stripPolishPrefix(String phone) {
        // The "+48" case is tested first and drops three characters; the "48" case drops two.
        if (StringsKt.startsWith(phone, "+48", false)) {
            String s = phone.substring(3);
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
            phone = s;
        }
        else if (StringsKt.startsWith(phone, "48", false)) {
            String s = phone.substring(2);
            Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
            phone = s;
        }
        return phone;
    }

    public final Integer validateCity(String city) {
        // Null, empty or one-character input returns the too-short id. Anything else must match
        // CITY_STREET_PATTERN, so digits give the invalid-value id.
        boolean isNull = (city == null || city.length() == 0);
        if (isNull) {
            return R.string.city_too_short_validation_error;
        } else if (city.length() < 2) {
            return R.string.city_too_short_validation_error;
        } else {
            if (!CITY_STREET_PATTERN.matcher(city).matches()) {
                return R.string.street_or_city_invalid_value_error;
            }
        }
        return null;
    }

    public final String normalizeValue(String value) {
        // Valid phones lose their separators; any other value goes through StringsKt.trim.
        return isValidPhone(value)
                ? TextExtensionsKt.getRemoveSeparators(value)
                : StringsKt.trim(value).toString();
    }

    public final Integer validateCompanyName(String companyName) {
        // Null, empty or one character fails. There is no upper limit here; see
        // validateCompanyNameMaxLength.
        boolean isNull = (companyName == null || companyName.length() == 0);
        if (isNull) return R.string.company_name_too_short_validation_error;
        else if (companyName.length() < 2) return R.string.company_name_too_short_validation_error;
        else return null;
    }

    public final Integer validateCompanyNameMinLength(String companyName) {
        boolean isNull = (companyName == null || companyName.length() == 0);
        // Unlike validateCompanyName, null and empty pass here; only a one-character value fails.
        if (!isNull && companyName.length() < 2) return R.string.company_name_too_short_validation_error;
        else return null;
    }

    public final Integer validateCompanyNameMaxLength(String companyName) {
        boolean isNull = (companyName == null || companyName.length() == 0);
        // More than 80 characters fails; null and empty pass.
        if (!isNull && companyName.length() > 80) return R.string.company_name_too_long_receiver_validation_error;
        else return null;
    }

    /**
     * Validate single email field
     *
     * @param email String email address
     *
     * @return {@code null} if field is valid, otherwise the error message
     */
    public final String validateEmail(String email) {
        String invalidEmail = null;
        Context context = this.context;
        // Returns localized text rather than a resource id: empty_email for null, incorrect_email
        // when the pattern check fails.
        if (email == null)
            invalidEmail = context.getString(R.string.empty_email);
        else if (StringsKt.isBlank(email))
            invalidEmail = context.getString(R.string.empty_email);
        else if (!isValidEmail(email))
            invalidEmail = context.getString(R.string.incorrect_email);
        return invalidEmail;
    }

    /**
     * Validate single mandatory field
     *
     * @param text String text
     *
     * @return {@code null} if field is valid, otherwise the error message
     */
    public final String validateMandatory(String text) {
        Context context = this.context;
        String r1 = null;
        if (text == null) r1 = context.getString(R.string.mandatory_field);
        else if (StringsKt.isBlank(text)) r1 = context.getString(R.string.mandatory_field);

        return r1;
    }

    /**
     * @param login {@link String}
     */
    public final String validateLogin(String login) {
        String validationMessage;
        // A login is accepted as either an email or a phone. Null is routed to validateMandatory
        // for its message.
        if (login == null) validationMessage = validateMandatory(login);
        else if (StringsKt.isBlank(login)) validationMessage = validateMandatory(login);
        else if (isValidEmail(login)) validationMessage = null;
        else if (isValidPhone(login)) validationMessage = null;
        else validationMessage = context.getString(R.string.incorrect_login);

        return validationMessage;
    }

    /**
     * Validate full name field
     *
     * @param fullName String
     *
     * @return {@code null} if field is valid, otherwise a resource id of the error message
     */
    public final Integer validateFullName(String fullName) {
        Integer validationMessage;
        // Null counts as valid.
        if (fullName == null) validationMessage = null;
        else {
            // Needs at least two words and at least 6 characters in the raw input, spaces
            // included. Then the word at index CollectionsKt.getLastIndex(split) must have at least 2 characters. "Jan
            // Ko" has 6 characters and passes.
            List split = new Regex("\\s+").split(StringsKt.trim(fullName).toString(), 0);
            if (split.size() < 2) validationMessage = R.string.name_words_number_validation_error;
            else if (fullName.length() < 6) validationMessage = R.string.name_too_short_validation_error;
            else {
                String s = (String) split.get(CollectionsKt.getLastIndex(split));
                int length = s.length();
                if (length < 2)
                    validationMessage = R.string.second_name_too_short_validation_error;
                else validationMessage = null;
            }
        }

        return validationMessage;
    }

    /**
     * Validate name field
     *
     * @param name String user name
     *
     * @return {@code null} if field is valid, otherwise a resource id of the error message
     */
    public final Integer validateName(String name) {
        boolean isNull = (name == null || name.length() == 0);
        Integer result = null;
        if (!isNull) {
            // Checks run in order: allowed characters, then "..", then length over 90. Null and
            // empty pass.
            if (!new Regex(NAME_PATTERN).matches(name)) result = R.string.name_invalid_characters_validation_error;
            else if (StringsKt.contains(name, "..", false)) result = R.string.name_two_dots_validation_error;
            else if (name.length() > 90) result = R.string.name_length_validation_error;
        }
        return result;
    }

    /**
     * Validate NIP field
     *
     * @param nip String user nip
     *
     * @return {@code null} if field is valid, otherwise a resource id of the error message
     */
    public final Integer validateNip(String nip) {
        boolean isNull = (nip == null || nip.length() == 0);
        // Only length is checked: any 10-character value passes, and so do null and empty.
        if (!isNull && nip.length() != 10) return R.string.nip_wrong_value_validation_error;
        else return null;
    }

    /**
     * Validate password field
     *
     * @param password String password
     *
     * @return {@code null} if field is valid, otherwise the error message or the password policy
     */
    public final String validatePassword(String password) {
        // The failure text comes from the stored config. Without a config it is "", so a bad
        // password yields an empty string rather than null.
        ConfigurationMap configurationMap = preferences.loadConfigurationMap();
        String passwordPolicy = null;
        if (configurationMap != null) passwordPolicy = configurationMap.getPasswdpolicy_pl();
        if (passwordPolicy == null) passwordPolicy = "";

        boolean isBlank = password == null || StringsKt.isBlank(password);
        String errorMessage;
        if (isBlank) {
            errorMessage = validateMandatory(password);
        } else if (password.length() < 8 || !PASSWORD_PATTERN.matcher(password).matches()) errorMessage = passwordPolicy;
        else errorMessage = null;
        return errorMessage;
    }

    /**
     * Validate password confirmation field
     *
     * @param passwordConfirmation String password confirmation
     * @param password String password
     *
     * @return {@code null} if field is valid, otherwise the error message
     */
    public final String validatePasswordConfirmation(String passwordConfirmation, String password) {
        String errorMessage;

        // password is checked before the confirmation. The comparison is exact and case-sensitive.
        if (password == null) errorMessage = validateMandatory(password);
        else if (passwordConfirmation == null) errorMessage = validateMandatory(passwordConfirmation);
        else if (!password.equals(passwordConfirmation))
            errorMessage = context.getString(R.string.incorrect_second_password);
        else errorMessage = null;

        return errorMessage;
    }

    /**
     * Validate phone field
     *
     * @param phone String PL/foreign phone
     * @param isForeign flag indicating whether phone is domestic or foreign
     *
     * @return {@code null} if field is valid, otherwise a resource id of the error message
     */
    public final Integer validatePhone(String phone, boolean isForeign) {
        Integer errorId = null;
        if (phone != null) {
            if (isForeign) {
                String phoneWithoutPlus;
                if (StringsKt.startsWith(phone, "+", false)) {
                    phoneWithoutPlus = phone.substring(1);
                    Intrinsics.checkNotNullExpressionValue(phoneWithoutPlus, "substring(...)");
                } else {
                    phoneWithoutPlus = phone;
                }

                // These two sequences are rejected before the length check. The foreign path
                // removes only one leading "+", so "+123456789" is rejected here.
                if (Intrinsics.areEqual(phoneWithoutPlus, "123456789") || Intrinsics.areEqual(phoneWithoutPlus, "987654321")) {
                    errorId = R.string.phone_wrong_value_validation_error;
                } else if (phoneWithoutPlus.length() < 9) {
                    errorId = R.string.foreign_phone_invalid_digit_count_validation_error;
                }
            } else {
                String phoneWithoutPrefix = stripPolishPrefix(phone);
                if (Intrinsics.areEqual(phoneWithoutPrefix, "123456789") || Intrinsics.areEqual(phoneWithoutPrefix, "987654321")) {
                    errorId = R.string.phone_wrong_value_validation_error;
                } else if (phoneWithoutPrefix.length() < 9) {
                    errorId = R.string.phone_invalid_digit_count_validation_error;
                }
            }
        }
        return errorId;
    }

    /**
     * @param phone {@link String}
     */
    public final Integer validatePhoneDigits(String phone, boolean isForeign) {
        Integer phoneDigitsState = null;
        if (phone != null) {
            if (isForeign) {
                boolean hasNoDigit = false;
                if (StringsKt.startsWith(phone, "+", false)) {
                    phone = phone.substring(1);
                    Intrinsics.checkNotNullExpressionValue(phone, "substring(...)");
                }

                // A foreign number may have at most 14 characters after the "+", all digits. For
                // example, "+4912345678901" (13 digits) passes. An empty remainder also passes.
                if (phone.length() > 14) phoneDigitsState = R.string.foreign_phone_invalid_digit_count_validation_error;
                else {
                    int i = 0;
                    while (true) {
                        if (i >= phone.length()) break;
                        if (!Character.isDigit(phone.charAt(i))) {
                            hasNoDigit = true;
                            phoneDigitsState = R.string.foreign_phone_invalid_digit_count_validation_error;
                            break;
                        }
                        else i++;
                    }
                    if (!hasNoDigit) phoneDigitsState = null;
                }
            } else {
                String phoneWithoutPrefix = stripPolishPrefix(phone);
                phone = phoneWithoutPrefix;
                // The domestic path fails only on more than 9 characters after the prefix; digits
                // are not checked here.
                phoneDigitsState = phone.length() > 9 ? R.string.phone_invalid_digit_count_validation_error : null;
            }
        }
        return phoneDigitsState;
    }


    public final Integer validateOptionalPhone(String phone) {
        Integer emptyString = R.string.empty_string;
        // Returns the empty_string id, not null, when the input is null or StringsKt.isBlank matches.
        // Otherwise it returns incorrect_phone for an invalid phone and null for a valid one.
        return phone != null && !StringsKt.isBlank(phone) ? !isValidPhone(phone) ? R.string.incorrect_phone : null : emptyString;
    }

    public final Integer validatePostalCode(String postCode) {
        Integer invalid = R.string.postal_code_validation_error;
        boolean nullOrEmpty = (postCode == null || postCode.length() == 0);
        if (!nullOrEmpty) {
            // Exactly two digits, a hyphen and three digits: "00-950" passes, "00950" fails. Null
            // and empty also fail.
            boolean matches = Pattern.matches("[0-9]{2}-[0-9]{3}", postCode);
            if (matches)
                invalid = null;
        }

        return invalid;
    }

    public final Integer validateStreet(String street) {
        Integer invalid = null;

        boolean nullOrEmpty = (street == null || street.length() == 0);
        if (nullOrEmpty) invalid = R.string.street_too_short_validation_error;
        else if (street.length() < 2) invalid = R.string.street_too_short_validation_error;
        else {
            String meaningfulText = StringsKt.trim(street).toString();
            // Words are counted on the StringsKt.trim result, while the letter and digit counts below scan
            // the raw street.
            List split = StringsKt.split(meaningfulText, new String[]{" "}, false, 0);
            int wordsCount = split.size();

            int countChr = 0;
            int countDigit = 0;
            boolean digits;
            boolean chars;

            int i = 0;

            while (i < street.length()) {
                char character = street.charAt(i);
                chars = Character.isLetter(character);

                if (chars) countChr++;

                digits = Character.isDigit(character);
                if (digits) countDigit++;
                i++;
            }

            // Needs at least one digit and at least two words. With no letters it fails; with 3 or
            // more letters it passes; with 1 or 2 letters it passes only if digits do not
            // outnumber letters. "Ab 12" passes, "A 12" fails.
            if (countDigit >= 1 && wordsCount >= 2) {
                if (countChr < 1) invalid = R.string.street_or_city_invalid_value_error;
                else if (countChr >= 3) invalid = null;
                else if (countDigit <= countChr) invalid = null;
                else {
                    invalid = R.string.street_or_city_invalid_value_error;
                }
            } else invalid = R.string.street_no_number_validation_error;
        }


        return invalid;
    }


    public final Integer validateStreetName(String street) {
        boolean nullOrEmpty = (street == null || street.length() == 0);
        Integer invalid = null;
        if (!nullOrEmpty) {
            // More than 100 characters fails before the pattern runs; null and empty pass.
            if (street.length() > 100) invalid = R.string.street_too_long_validation_error;
            else {
                boolean error = !STREET_PATTERN.matcher(street).matches();
                if (error)
                    invalid = R.string.street_or_city_invalid_value_error;
            }
        }

        return invalid;
    }


    /** validatePhone for a Polish number, as the forms without a foreign number call it. */
    public final Integer validatePhone(String phone) {
        return validatePhone(phone, false);
    }

    /** validatePhoneDigits for a Polish number, as the forms without a foreign number call it. */
    public final Integer validatePhoneDigits(String phone) {
        return validatePhoneDigits(phone, false);
    }
}
