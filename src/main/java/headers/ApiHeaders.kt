package headers

/**
 * HTTP header names the API client sets itself.
 */
object ApiHeaders {
    const val AUTHORIZATION = "Authorization"
}
