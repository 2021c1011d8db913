package pl.com.lanlalix.mobile.app.registration.ui

import app.databinding.BaseRegistrationBinding
import com.google.android.material.button.MaterialButton

/** The e-mail verification layout's accept button (accept_btn_email_verification). */
internal val BaseRegistrationBinding.acceptBtnEmailVerification: MaterialButton
    get() = primaryButton

/** The e-mail verification layout's back button (back_btn). */
internal val BaseRegistrationBinding.backBtn: MaterialButton
    get() = secondaryButton
