/*
 * One package option's name, weight and size limits, price and amount, all held as strings;
 * maxWeight and maxSize come from snake_case keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class DpdPackage(
    val name: String,
    @SerializedName("max_weight")
    val maxWeight: String,
    val price: String,
    @SerializedName("max_size")
    val maxSize: String,
    val amount: String
)
