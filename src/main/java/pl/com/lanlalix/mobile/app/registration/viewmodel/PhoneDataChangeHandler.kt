/*
 * Reacts to phone text. It ignores null or unchanged values and values shorter than nine
 * characters; otherwise it stores the number and revalidates it into phoneState.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

class PhoneDataChangeHandler(
    private val viewModel: AddPhoneActivityViewModel
) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        if (phone == null || viewModel.phoneNumber == phone || phone.length < 9) return
        viewModel.phoneNumber = phone
        viewModel.phoneState.value = viewModel.phoneHelper.validateOptionalPhone(phone)
    }
}
