/*
 * On a password change, allows saving only when this value and the current repeatPasswordData
 * value are both non-empty; for example "abc" with an empty repeat gives false.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import androidx.lifecycle.MediatorLiveData

private class SavePasswordButtonIsActiveCallback1(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: NewPasswordRemindPasswordViewModel
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        thisApply.value = it.isNullOrEmpty().not() &&
                viewModel.repeatPasswordData.value.isNullOrEmpty().not()
    }
}
