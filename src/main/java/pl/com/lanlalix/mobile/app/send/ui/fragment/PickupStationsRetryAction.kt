/*
 * Reruns the pickup-station search, which does nothing until both a location and a locker size are
 * known.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

class PickupStationsRetryAction(private val fragment: PointsOnMapFragment) : () -> Unit {
    override fun invoke() {
        PointsOnMapFragment.searchPickupStations(fragment)
    }
}
