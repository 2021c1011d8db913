/*
 * Forwards a back press to the host activity, if the fragment has one.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

class PickupStationsBackAction(private val fragment: PointsOnMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
