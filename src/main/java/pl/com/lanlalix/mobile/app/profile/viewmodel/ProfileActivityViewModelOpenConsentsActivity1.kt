/*
 * Intent callback that sets the boolean extra "64" to true.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import android.content.Intent

internal object ProfileActivityViewModelOpenConsentsActivity1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("64", true)
    }
}
