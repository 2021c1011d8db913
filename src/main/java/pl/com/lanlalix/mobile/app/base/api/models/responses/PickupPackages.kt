/*
 * Serializable holder for a list of package models whose list reference can be reassigned.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class PickupPackages(
    var packages: List<PickupPackageModel>
): Serializable
