package pl.com.lanlalix.mobile.app.pickup.viewmodel

import com.google.gson.Gson

/**
 * Reads a JSON text as the given class with the app's Gson; null text or JSON gives null.
 */
class JsonConverter(private val gson: Gson) {
    fun fromJson(type: Class<*>, json: String?): Any? = gson.fromJson(json, type)
}
