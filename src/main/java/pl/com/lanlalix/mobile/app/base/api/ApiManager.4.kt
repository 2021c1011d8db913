package pl.com.lanlalix.mobile.app.base.api

import android.content.Context
import pl.com.lanlalix.mobile.app.base.api.DpdAuthenticationHelper
import com.google.gson.Gson
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConfigurationServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConsentServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduBrokerPackages
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPaymentServices
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPudoServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.base.api.models.requests.PackagesRequest
import pl.com.lanlalix.mobile.app.base.data.dto.UpdateDTO
import app.data.PreferencesStorage

open class ApiManager(
    val endpoints: DpdEndpoints,
    val packageServicesEndpoints: PackageServicesEndpoints,
    val configurationServicesEndpoints: ConfigurationServicesEndpoints,
    val consentServicesEndpoints: ConsentServicesEndpoints,
    val accountServicesEndpoints: AccountServicesEndpoints,
    val mduPudoServicesEndpoints: MduPudoServicesEndpoints,
    val mduBrokerPackagesEndpoints: MduBrokerPackages,
    val mduPaymentServicesEndpoints: MduPaymentServices,

    val dpdAuthenticationHelper: DpdAuthenticationHelper,
    val context: Context,
    val gson: Gson,
    private val prefsHelper: PreferencesStorage
) {

    // -------------------Package services-------------------

    suspend fun getArchivedPickupPackages(request: PackagesRequest) = safeApiCall {
        packageServicesEndpoints.getPickupPackages(
                request,
                context = PackageServicesEndpoints.Context.RECEIVER_ARCHIVE
        )
    }

    suspend fun getArchivedSendPackages(request: PackagesRequest) = safeApiCall {
        // Same endpoint as received archives; only the context value selects sender archive.
        packageServicesEndpoints.getPickupPackages(
                request,
                context = PackageServicesEndpoints.Context.SENDER_ARCHIVE
        )
    }

    // -------------------Configuration services-------------------

    suspend fun getConfig() = safeApiCall {
        configurationServicesEndpoints.getConfig().also {
            val targetedVersion = it.headers()["x-targeted-version"]

            //store result if targeted version is not empty
            if (!targetedVersion.isNullOrEmpty()) {
                getShowUpdateDialog(targetedVersion).apply {
                    // Saved with the targeted version so a later config response with the same
                    // version reuses this decision.
                    val updateJson = prefsHelper.gson.toJson(UpdateDTO(targetedVersion, this))
                    prefsHelper.preferences.edit().putString("config_app_version_dto", updateJson).apply()
                }
            }
        }
    }

    /**
     * Decides whether the update dialog should show for the server's targeted version; the app
     * version is fixed as the text before "-" in "2.5.2-RELEASE", so "2.5.2".
     */
    private fun getShowUpdateDialog(targetedVersion: String): Boolean {
        val storedAppUpdateVersion = prefsHelper.loadAppUpdate()
        //show dialog if there is a new app version
        val uploadedVersion = "2.5.2-RELEASE".split("-")
                .get(0)

        // A server version equal to the app's never shows the dialog.
        return if (targetedVersion != uploadedVersion) {
            // A decision already stored for this same targeted version is reused, so a value saved
            // earlier is kept rather than recomputed; with nothing stored, this is false.
            when (storedAppUpdateVersion?.configVersion == targetedVersion) {
                true -> storedAppUpdateVersion.shouldShowUpdateDialog
                false -> {
                    val serverAppVersionParts = targetedVersion.split(".")
                    val appVersionParts = "2.5.2-RELEASE".substringBefore("-").split(".")
                    // Compares major, minor, then patch numerically: "2.6.0" or "3.0.0" gives
                    // true, "2.5.1" gives false. Parts past the third are ignored, and a part that
                    // is not a number makes toInt throw.
                    if (serverAppVersionParts.size >= 3 && appVersionParts.size >= 3) {
                        (serverAppVersionParts[0].toInt() > appVersionParts[0].toInt() ||
                            serverAppVersionParts[0].toInt() >= appVersionParts[0].toInt() &&
                            (serverAppVersionParts[1].toInt() > appVersionParts[1].toInt() ||
                                serverAppVersionParts[1].toInt() >= appVersionParts[1].toInt() &&
                                serverAppVersionParts[2].toInt() > appVersionParts[2].toInt()))
                    } else {
                        // Versions with fewer than three dot-separated parts never show the
                        // dialog.
                        false
                    }
                }
            }
        } else {
            false
        }
    }

    //-------------------Consent services-------------------
    suspend fun getConsentDefinitionList() =
            safeApiCall { consentServicesEndpoints.getConsentDefinitionList() }

    suspend fun getConsents() =
            safeApiCall { consentServicesEndpoints.getConsents() }

    //-------------------DPD services-------------------
    suspend fun getDpdPostalCodeValidation(postalCode: String) =
            safeApiCall {
                accountServicesEndpoints.getValidatePostcode(
                        postalCode
                )
            }

    //-------------------Manage outbox packages-------------------
    suspend fun getManagePackageUrl(waybill: String) = safeApiCall {
        packageServicesEndpoints.getManagePackageUrl(waybill)
    }
}
