/*
 * Feeds a phone error mediator from two error-code sources, rereading both whenever either
 * changes.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel

import androidx.lifecycle.MediatorLiveData

class PhoneErrorTextUpdater1(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: SenderDataViewModel
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // The changed value is ignored; phoneErrorCode wins when set, and both null clears the
        // mediator.
        thisApply.value = viewModel.phoneErrorCode.value ?: viewModel.phoneErrorCodeSecond.value

        return Unit
    }
}
