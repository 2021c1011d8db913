/*
 * Describes one consent definition: its localized descriptions, id, name, whether it is required,
 * and its ordering.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class ConsentDefinition(
        val descriptions: List<ConsentDescription>,
        val id: Int,
        val name: String,
        val required: Boolean,
        val order: Int
) : Serializable
