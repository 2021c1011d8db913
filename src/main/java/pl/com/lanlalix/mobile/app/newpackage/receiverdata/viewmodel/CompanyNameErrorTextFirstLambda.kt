package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

/** 1-arg lambda — recombines companyTrigger / companyErrorCode into the company name error text. */
internal class CompanyNameErrorTextFirstLambda(
    private val thisApply: MediatorLiveData<Int>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "it") Int?, Unit> {
    /**
     * The argument is ignored. Both company sources are reread on every emission, with
     * companyTrigger passed to pickNonNull first.
     */
    override fun invoke(it: Int?) {
        thisApply.value = viewModel.pickNonNull(viewModel.companyTrigger.value, viewModel.companyErrorCode.value)
    }
}
