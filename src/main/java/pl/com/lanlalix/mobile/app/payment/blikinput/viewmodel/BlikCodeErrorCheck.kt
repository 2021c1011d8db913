package pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel

import pl.com.lanlalix.mobile.app.release.R

internal class BlikCodeErrorCheck(private val viewModel: BlikInputViewModel) : (String?) -> Unit {

    /**
     * Reads the current codeValidity instead of msg; a null code counts as empty and clears the
     * error.
     */
    override fun invoke(msg: String?) {
        // Any character other than a space or a digit makes the code invalid
        viewModel.amountValidity.value = if ((viewModel.codeValidity.value ?: "").any { it != ' ' && !Character.isDigit(it) }) R.string.blik_error_text else null
    }
}
