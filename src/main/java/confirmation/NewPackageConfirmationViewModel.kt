package confirmation

/** The new-package confirmation screen's view model, which its binding names readytosend.ReadyToSendViewModel. */
typealias NewPackageConfirmationViewModel = readytosend.ReadyToSendViewModel
