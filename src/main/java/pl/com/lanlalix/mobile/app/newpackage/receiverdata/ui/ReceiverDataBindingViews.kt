package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui

import android.widget.LinearLayout
import app.databinding.ReceiverDataFormBinding
import com.google.android.material.textfield.TextInputEditText
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel

// The receiver-data screen's views under the names the screen gives them. The binding
// (ReceiverDataFormBinding, built as ReceiverDataBinding) holds them under its own names; its
// regionInput is the e-mail input and its addressContainer the pick-a-contact row.
internal val ReceiverDataFormBinding.name: TextInputEditText get() = nameInput
internal val ReceiverDataFormBinding.phoneNumber: TextInputEditText get() = phoneInput
internal val ReceiverDataFormBinding.emailTextInput: TextInputEditText get() = regionInput
internal val ReceiverDataFormBinding.companyNameTextInput: TextInputEditText get() = companyInput
internal val ReceiverDataFormBinding.postalCodeTextInput: TextInputEditText get() = postalCodeInput
internal val ReceiverDataFormBinding.streetTextInput: TextInputEditText get() = streetInput
internal val ReceiverDataFormBinding.cityTextInput: TextInputEditText get() = cityInput
internal val ReceiverDataFormBinding.pickReceiverLayout: LinearLayout get() = addressContainer

/** The shared new-package view model, set as the layout's variable 39 so the binding redraws from it. */
internal var ReceiverDataFormBinding.packageViewModel: NewPackageViewModel?
    get() = mPackageViewModel
    set(value) {
        setVariable(39, value)
    }
