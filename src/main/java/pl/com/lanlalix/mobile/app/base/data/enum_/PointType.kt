package pl.com.lanlalix.mobile.app.base.data.enum_

/**
 * Kind of a pudo point on the map and in search results. Parcels store the constant name.
 */
enum class PointType {
    PICKUP_POINT,
    LOCKER,
}
