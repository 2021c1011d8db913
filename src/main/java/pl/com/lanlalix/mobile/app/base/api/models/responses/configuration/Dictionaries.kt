/*
 * Holds a currency map from string keys to string values.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

data class Dictionaries(val currency: Map<String, String>)
