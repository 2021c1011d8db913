package app.pickups

/**
 * What a HomeFragment tab host tells about its two tabs: titles and arrow icons of the pickup
 * (first) and send (second) tab, and the index of the send tab.
 */
interface TabHost {
    val pickupTabNameRes: Int
    val sendTabNameRes: Int
    val tabArrowDownRes: Int
    val tabArrowUpRes: Int
    val defaultTabIndex: Int
}
