package databinding

/** The SMS verification fragment names the binding of fragment_sms_verification this way. */
typealias RegistrationBinding = app.databinding.SmsVerificationBinding
