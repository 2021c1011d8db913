/*
 * Recomputes the name error mediator on each source change, ignoring the value it is passed.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel

import androidx.lifecycle.MediatorLiveData

class NameErrorTextUpdater2(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: SenderDataViewModel
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // nameErrorCode takes priority, nameErrorCodeSecond is used only when it is null, and both
        // null sets null.
        thisApply.value = viewModel.nameErrorCode.value ?: viewModel.nameErrorCodeSecond.value

        return Unit
    }
}
