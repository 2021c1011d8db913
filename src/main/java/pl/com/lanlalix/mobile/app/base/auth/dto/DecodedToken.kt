/*
 * Data holder with one string field, sub, for a decoded token.
 */
package pl.com.lanlalix.mobile.app.base.auth.dto

data class DecodedToken(val sub: String)
