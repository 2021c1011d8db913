/*
 * Sets nextButtonEnabled and ignores its argument: true only if amountSource is null and
 * codeValidity, with spaces removed and null read as empty, is exactly blikCodeLength long.
 */
package pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel

internal class NextButtonStateCheck(private val viewModel: BlikInputViewModel) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        // Replace all spaces in BLIK code
        val blikCode = viewModel.codeValidity.value?.replace(" ", "") ?: ""

        viewModel.nextButtonEnabled.value =
            (viewModel.amountSource.value == null) && (blikCode.length == viewModel.blikCodeLength)
    }
}
