package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui

import app.databinding.InvoiceDataFormBinding
import com.google.android.material.textfield.TextInputEditText

// The invoice form's inputs under the names the screen gives them. The binding
// (InvoiceDataFormBinding, built as InvoiceDataBinding) numbers them; which is which follows from
// the view-model value each one shows: input3 nameInput, input2 nipInput, input4 companyNameInput,
// input6 streetInput, input postalCodeInput and input5 postalCodeInput2, the city.
internal val InvoiceDataFormBinding.nameTextInput: TextInputEditText get() = input3
internal val InvoiceDataFormBinding.nipTextInput: TextInputEditText get() = input2
internal val InvoiceDataFormBinding.companyNameTextInput: TextInputEditText get() = input4
internal val InvoiceDataFormBinding.streetTextInput: TextInputEditText get() = input6
internal val InvoiceDataFormBinding.postalCodeTextInput: TextInputEditText get() = input
internal val InvoiceDataFormBinding.cityTextInput: TextInputEditText get() = input5
