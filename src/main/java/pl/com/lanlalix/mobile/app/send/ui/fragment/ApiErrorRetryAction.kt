/*
 * Reruns the pickup-station search for the given fragment when invoked.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

class ApiErrorRetryAction(private val fragment: PointsOnMapFragment) : () -> Unit {
    override fun invoke() {
        PointsOnMapFragment.searchPickupStations(fragment)
    }
}
