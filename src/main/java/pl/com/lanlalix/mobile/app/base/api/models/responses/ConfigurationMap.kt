/*
 * Holds configuration strings; refresh time, terms version and survey URL may be null, and only
 * termsofuse is reassignable.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class ConfigurationMap(
    val passwdpolicy_pl: String,
    val refreshtime: String?,
    var termsofuse: String,
    val termsofuse_html: String,
    val termsofusedate: String,
    val termsofuseversion: String?,
    val appSuggestionsSurveyUrl: String?
)
