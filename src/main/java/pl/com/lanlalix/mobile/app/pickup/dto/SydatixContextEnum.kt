/*
 * Maps each of the two contexts to a fixed update-type string, exposed as backendUpdateType.
 */
package pl.com.lanlalix.mobile.app.pickup.dto

enum class SydatixContextEnum(val backendUpdateType: String) {
    PICKUP("RETRIEVING"),

    SEND("SENDING")
}
