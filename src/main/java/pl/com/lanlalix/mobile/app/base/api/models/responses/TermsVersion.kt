/*
 * Carries a terms date and version; it implements Serializable so Java serialization can write it.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class TermsVersion(
    val date: String?,
    val version: String?
) : Serializable
