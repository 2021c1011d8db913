/*
 * Lists the possible outcomes of validating an SMS entry, one constant per case.
 */
package pl.com.lanlalix.mobile.app.base.extensions

enum class SmsValidationResult {
    SUCCESS,
    EMPTY,
    TO_LONG,
    TO_SHORT,
    WRONG_LENGTH
}
