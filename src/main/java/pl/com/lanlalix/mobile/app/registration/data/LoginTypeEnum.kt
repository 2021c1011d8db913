/*
 * Lists the two kinds of login identifier: a phone number or an email address.
 */
package pl.com.lanlalix.mobile.app.registration.data

enum class LoginTypeEnum {
    PHONE,
    EMAIL
}
