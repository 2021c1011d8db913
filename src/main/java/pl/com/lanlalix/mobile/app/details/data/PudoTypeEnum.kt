/*
 * Declares the three pudo types STANDARD, INFINITY and OTHER, with no data of their own.
 */
package pl.com.lanlalix.mobile.app.details.data

enum class PudoTypeEnum { STANDARD, INFINITY, OTHER }
