/*
 * Intent callback that sets the boolean extra "35", true unless the view model's phone equals the
 * empty string.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import android.content.Intent

internal class ProfileActivityViewModelAddPhoneClick1(
    private val viewModel: ProfileActivityViewModel
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("35", viewModel.phone != "")
    }
}
