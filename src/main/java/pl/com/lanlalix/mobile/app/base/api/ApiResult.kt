/*
 * Holds an API call's outcome: either its data or a CustomError.
 */
package pl.com.lanlalix.mobile.app.base.api

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val customError: CustomError) : ApiResult<Nothing>()
}
