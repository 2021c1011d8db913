/*
 * Holds an allocated size as integer width, height and depth.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PackageAllocatedSize(
    val width: Int,
    val height: Int,
    val depth: Int,
)
