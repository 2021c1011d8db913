package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Only sending and regulations are non-nullable; every other field may be null, so callers must
 * handle each one being absent.
 */
data class ConfigurationMessages(
    @b_2("additional_information")
    val additionalInformation: Map<String, String>?,
    @b_2("user_actions")
    val userActions: Map<String, String>?,
    @b_2("sectioned_user_actions_methods")
    val sectionedUserActions: Map<String, String>?,
    @b_2("passwdpolicy_pl")
    val passwordPolicyPl: String?,
    val statuses: StatusText?,
    val methods: Map<String, String>?,
    val sending: ConfigurationSending,
    val regulations: RegulationFromConfig,
    @b_2("package_share_for_not_existing_user")
    val packageShareForNonExistingUser: String?,
    val consents: Consents?,
    @b_2("courier_gratuity")
    val courierTip: CourierTipConfiguration?
)
