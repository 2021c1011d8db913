/*
 * Response wrapper that holds a single configuration map.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap

data class Config(
        val configuration_map: ConfigurationMap
)
