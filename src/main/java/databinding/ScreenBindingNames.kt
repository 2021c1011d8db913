package databinding

/**
 * The SMS verification fragment names the binding of fragment_sms_verification this way: the code input,
 * the next button (onNextClick) and the resend text of RegistrationSmsBinding.
 */
typealias RegistrationBinding = app.databinding.RegistrationBinding3

/** The share-to-user screen names the binding of activity_share_to_user this way. */
typealias SharePackageBinding = app.databinding.SharePackageBinding3
