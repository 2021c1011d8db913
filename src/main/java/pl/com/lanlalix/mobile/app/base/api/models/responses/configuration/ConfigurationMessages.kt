/*
 * Message texts from a configuration response, read by Gson; @SerializedName binds a property to
 * its snake_case JSON key, and unannotated properties use their own name.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationMessages(
    @SerializedName("additional_information")
    val additionalInformation: Map<String, String>?,
    @SerializedName("user_actions")
    val userActions: Map<String, String>?,
    @SerializedName("sectioned_user_actions_methods")
    val sectionedUserActions: Map<String, String>?,
    @SerializedName("passwdpolicy_pl")
    val passwordPolicyPl: String?,
    val statuses: StatusText?,
    val methods: Map<String, String>?,
    val sending: ConfigurationSending,
    val regulations: RegulationFromConfig,
    @SerializedName("package_share_for_not_existing_user")
    val packageShareForNonExistingUser: String?,
    val consents: Consents?,
    @SerializedName("courier_gratuity")
    val courierTip: CourierTipConfiguration?
)
