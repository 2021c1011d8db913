/*
 * Writes the repeat-flow flag into a bundle under SendSummaryFragment.IS_REPEAT_FLOW, the key that
 * fragment reads from its arguments.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle

internal class SendSummaryNewInstanceLambda(private val isReserveAgainFlow: Boolean): (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean(SendSummaryFragment.IS_REPEAT_FLOW, isReserveAgainFlow)
    }
}
