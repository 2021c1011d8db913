/*
 * Sets a mediator's value from phoneTrigger and phoneErrorCode each time it is invoked.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines phoneTrigger / phoneErrorCode into the phone error text. */
internal class PhoneErrorTextFirstLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    override fun invoke(it: Int?) {
        // Ignores it and re-reads both sources, passing the trigger to pickNonNull first.
        thisApply.value = viewModel.pickNonNull(viewModel.phoneTrigger.value, viewModel.phoneErrorCode.value)
    }
}
