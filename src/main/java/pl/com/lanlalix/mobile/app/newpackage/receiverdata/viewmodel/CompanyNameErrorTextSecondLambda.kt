package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines companyErrorCode / companyTrigger into the company name error text. */
internal class CompanyNameErrorTextSecondLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    /**
     * Argument order is reversed from the first company lambda: companyErrorCode goes first and
     * companyTrigger second. Both are reread each time.
     */
    override fun invoke(it: Int?) {
        thisApply.value = viewModel.pickNonNull(viewModel.companyErrorCode.value, viewModel.companyTrigger.value)
    }
}
