/*
 * Consent wording: a title and description, plus rules title and description under snake_case
 * keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class Consents(
    val title: String,
    val description: String,
    @SerializedName("rules_title")
    val rulesTitle: String,
    @SerializedName("rules_description")
    val rulesDescription: String
)
