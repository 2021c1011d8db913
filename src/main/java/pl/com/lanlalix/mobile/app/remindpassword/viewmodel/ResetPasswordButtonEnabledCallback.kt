/*
 * Enables the reset button whenever the observed login text is non-empty; null or empty text gives
 * false.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import androidx.lifecycle.MediatorLiveData

private class ResetPasswordButtonEnabledCallback(
    private val thisApply: MediatorLiveData<Boolean>
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        thisApply.value = it.isNullOrEmpty().not()
    }
}
