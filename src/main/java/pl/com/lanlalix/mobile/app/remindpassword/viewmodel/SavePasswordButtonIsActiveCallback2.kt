/*
 * Counterpart for repeat-password changes: true only when this value and the current passwordData
 * value are both non-empty, so emptying either field disables saving.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import androidx.lifecycle.MediatorLiveData

private class SavePasswordButtonIsActiveCallback2(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: NewPasswordRemindPasswordViewModel
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        thisApply.value = it.isNullOrEmpty().not() &&
                viewModel.passwordData.value.isNullOrEmpty().not()
    }
}
