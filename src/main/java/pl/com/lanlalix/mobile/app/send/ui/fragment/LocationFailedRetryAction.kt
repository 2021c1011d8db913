/*
 * Restarts location lookup through the fragment's location helper when invoked.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

class LocationFailedRetryAction(private val fragment: PointsOnMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.locationHelper.start()
    }
}
