/*
 * Declares hidden statuses; it has one value, TOO_LARGE.
 */
package pl.com.lanlalix.mobile.app.base.data.enum_

enum class HiddenStatusEnum {
    TOO_LARGE,
}
