package databinding

/** The SMS verification fragment names the binding of fragment_sms_verification this way. */
typealias RegistrationBinding = app.databinding.SmsVerificationBinding

/** The share-to-user screen names the binding of activity_share_to_user this way. */
typealias SharePackageBinding = app.databinding.SharePackageBinding3
