/*
 * Finishes the host activity when invoked, and does nothing if the fragment has no activity.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

class LocationFailedFinishAction(private val fragment: PointsOnMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
