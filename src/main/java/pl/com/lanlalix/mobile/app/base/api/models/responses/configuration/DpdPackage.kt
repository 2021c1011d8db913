package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Weight, price, size and amount are held as strings; parse them before any arithmetic.
 */
data class DpdPackage(
    val name: String,
    @b_2("max_weight")
    val maxWeight: String,
    val price: String,
    @b_2("max_size")
    val maxSize: String,
    val amount: String
)
