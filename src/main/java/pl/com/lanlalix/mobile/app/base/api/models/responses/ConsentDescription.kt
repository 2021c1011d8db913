/*
 * Pairs a language with the short text of a consent description.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class ConsentDescription(
        val language: String,
        val descriptionShort: String
) : Serializable
