package pl.com.lanlalix.mobile.app.payment.blikinput.ui

import app.databinding.BlikInputBinding
import com.google.android.material.textfield.TextInputEditText

// The BLIK code input under the name the screen gives it; the binding holds it as blikCodeInput.
internal val BlikInputBinding.blikCode: TextInputEditText get() = blikCodeInput
