/*
 * Sets a mediator's value from cityErrorCode and cityTrigger each time it is invoked.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines cityErrorCode / cityTrigger into the city error text. */
internal class CityErrorTextSecondLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    override fun invoke(it: Int?) {
        // Ignores it and re-reads both sources; here cityErrorCode is passed to pickNonNull first.
        thisApply.value = viewModel.pickNonNull(viewModel.cityErrorCode.value, viewModel.cityTrigger.value)
    }
}
