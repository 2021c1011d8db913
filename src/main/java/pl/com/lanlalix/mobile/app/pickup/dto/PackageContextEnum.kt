/*
 * Pairs each package context with a fixed string returned by getBackendUpdateType.
 */
package pl.com.lanlalix.mobile.app.pickup.dto

enum class PackageContextEnum(private val backendUpdateType: String) {
    PICKUP("RETRIEVING"),
    SEND("SENDING"),
    ;

    fun getBackendUpdateType(): String = backendUpdateType
}
