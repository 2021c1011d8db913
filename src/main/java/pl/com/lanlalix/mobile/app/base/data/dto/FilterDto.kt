/*
 * A named filter with an enum type and an enabled flag that defaults to false.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

data class FilterDto<out T : Enum<*>>(
        val name: String,
        val isEnabled: Boolean = false,
        val filterType: T
)
