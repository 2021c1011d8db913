package pl.com.lanlalix.mobile.app.newpackage.sender.ui

import app.databinding.NewPackageSenderBinding
import com.google.android.material.textfield.TextInputEditText

// The sender-data screen's two inputs under the names the screen gives them: the binding holds the
// name input as senderInput and the phone number input as recipientInput.
internal val NewPackageSenderBinding.name: TextInputEditText get() = senderInput
internal val NewPackageSenderBinding.phoneNumber: TextInputEditText get() = recipientInput
