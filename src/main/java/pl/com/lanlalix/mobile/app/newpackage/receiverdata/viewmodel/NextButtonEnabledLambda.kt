/*
 * Decides whether the receiver form's next button is enabled. It rechecks every field on each call
 * and ignores the emitted value, so one instance can observe any source. The field checks read the
 * view model's current values and treat a null validator result as passing. selectedPackageType
 * decides which checks apply and how they combine into the mediator's Boolean.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import androidx.lifecycle.MediatorLiveData

import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType

/** 1-arg lambda — enables the next button only when every field required by the selected package type is valid. */
internal class NextButtonEnabledLambda(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: ReceiverDataViewModel,
) : Function1<@kotlin.ParameterName(name = "<anonymous parameter 0>") Any?, Unit> {
    override fun invoke(it: Any?) {
        val packageType = viewModel.selectedPackageType
        // A blank name fails for domestic types and otherwise passes only if nameErrorText holds
        // no value. A non-blank name needs both validateFullName and validateName to return null,
        // the same check in both branches.
        val fullNameValid = when {
            viewModel.nameInput.value.isNullOrBlank() -> {
                if (packageType.isDomesticPackage()) {
                    false
                } else {
                    viewModel.nameErrorText.value == null
                }
            }
            packageType.isDomesticPackage() -> {
                val name = viewModel.nameInput.value
                viewModel.validator.validateFullName(name) == null && viewModel.validator.validateName(name) == null
            }
            else -> {
                val name = viewModel.nameInput.value
                viewModel.validator.validateFullName(name) == null && viewModel.validator.validateName(name) == null
            }
        }
        // companyValid only feeds the non-domestic result, so its domestic cases never change the
        // outcome. For non-domestic types, a blank company passes when companyErrorTextMediator is
        // null, and a non-blank one must pass the min and max length checks.
        val companyValid = when {
            viewModel.companyInput.value.isNullOrBlank() -> {
                if (packageType.isDomesticPackage()) {
                    false
                } else {
                    viewModel.companyErrorTextMediator.value == null
                }
            }
            packageType.isDomesticPackage() -> true
            else -> {
                val company = viewModel.companyInput.value
                viewModel.validator.validateCompanyNameMinLength(company) == null &&
                    viewModel.validator.validateCompanyNameMaxLength(company) == null
            }
        }

        // A blank phone always fails. Domestic types pass a flag that is true only for
        // INTERNATIONAL_POINT_TO_POINT, and the other types use the one-argument validator calls.
        val phoneValid: Boolean = when {
            viewModel.phoneInput.value.isNullOrBlank() -> false
            packageType.isDomesticPackage() -> {
                val phone = viewModel.phoneInput.value
                viewModel.validator.validatePhone(phone, packageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT) == null &&
                    viewModel.validator.validatePhoneDigits(phone, packageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT) == null
            }
            else -> {
                val phone = viewModel.phoneInput.value
                viewModel.validator.validatePhone(phone) == null &&
                    viewModel.validator.validatePhoneDigits(phone) == null
            }
        }

        // Checked for every package type; a blank value is left to validateEmail.
        val emailValid = viewModel.validator.validateEmail(viewModel.rawInput.value) == null

        // Domestic types rely on dataValid, where null counts as false. Other types need street,
        // postal code and city to be non-blank with no error showing.
        val domesticFormValid: Boolean
        if (packageType.isDomesticPackage()) {
            domesticFormValid = viewModel.dataValid.value == true
        } else {
            val streetValid = viewModel.streetInput.value.isNullOrBlank().not() &&
                viewModel.streetErrorTextMediator.value == null &&
                viewModel.validator.validateStreet(viewModel.streetInput.value) == null
            val postalOk = viewModel.postalCodeInput.value.isNullOrBlank().not() &&
                viewModel.postalCodeErrorCodeView.value == null
            val cityOk = viewModel.cityInput.value.isNullOrBlank().not() &&
                viewModel.cityErrorTextMediator.value == null &&
                viewModel.validator.validateCity(viewModel.cityInput.value) == null
            domesticFormValid = streetValid && postalOk && cityOk
        }

        // Domestic types combine name, phone, email and address data. Non-domestic types also need
        // company and at least one of name or company filled. For example, a blank name with no
        // name error plus a valid company can pass.
        thisApply.value = if (packageType.isDomesticPackage()) {
            fullNameValid && phoneValid && emailValid && domesticFormValid
        } else {
            if (viewModel.nameInput.value.isNullOrBlank() && viewModel.companyInput.value.isNullOrBlank()) {
                false
            } else {
                fullNameValid && companyValid && phoneValid && emailValid && domesticFormValid
            }
        }
    }
}
