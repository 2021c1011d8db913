/*
 * Serializable wrapper around a list of SendPackageModel, and packages can be reassigned.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class SendPackages(
        var packages: List<SendPackageModel>
): Serializable
