/*
 * Pairs a GooglePayTransactionRegistrar with an integer amount for Google Pay.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import googlepay.GooglePayTransactionRegistrar

data class GooglePayParametersDto(
        val googlePayTransactionRegistrar: GooglePayTransactionRegistrar,
        val amount: Int
)
