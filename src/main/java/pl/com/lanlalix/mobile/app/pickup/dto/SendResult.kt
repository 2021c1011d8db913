/*
 * Enumerates a two-way result, either POSITIVE or NEGATIVE.
 */
package pl.com.lanlalix.mobile.app.pickup.dto

enum class SendResult {
    POSITIVE,
    NEGATIVE
}
