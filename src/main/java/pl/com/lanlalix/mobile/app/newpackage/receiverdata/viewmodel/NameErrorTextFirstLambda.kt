/*
 * Sets a mediator's value from nameTrigger and nameErrorCode each time it is invoked.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines nameTrigger / nameErrorCode into the name error text. */
internal class NameErrorTextFirstLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    override fun invoke(it: Int?) {
        // Ignores it and re-reads both sources, passing the trigger to pickNonNull first.
        thisApply.value = viewModel.pickNonNull(viewModel.nameTrigger.value, viewModel.nameErrorCode.value)
    }
}
