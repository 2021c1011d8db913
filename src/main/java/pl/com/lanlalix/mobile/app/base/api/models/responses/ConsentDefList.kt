/*
 * Java-serializable wrapper around the list of consent definitions.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class ConsentDefList(
        val consentDefinitions: List<ConsentDefinition>
) : Serializable
