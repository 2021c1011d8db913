/*
 * Sets a mediator's value from streetTrigger and streetErrorCode each time it is invoked.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines streetTrigger / streetErrorCode into the street error text. */
internal class StreetErrorTextFirstLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    override fun invoke(it: Int?) {
        // Ignores it and re-reads both current sources, passing the trigger to pickNonNull first.
        thisApply.value = viewModel.pickNonNull(viewModel.streetTrigger.value, viewModel.streetErrorCode.value)
    }
}
