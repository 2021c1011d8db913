package pl.com.lanlalix.mobile.app.base.data.enum_

/**
 * Point filter of the select-point screen. SelectPointViewModel.filterPoints switches on the
 * ordinal: 0 keeps every point, 1 only pickup points, 2 only lockers, so the order is fixed.
 */
enum class FilterPudoType {
    ALL,
    PICKUP_POINTS,
    LOCKERS,
}
