package pl.com.lanlalix.mobile.app.rating.data

/** Tip level offered to the courier after rating; each maps to one configured amount. */
enum class Tip {
    SMALL_TIP,
    MEDIUM_TIP,
    LARGE_TIP,
}
