package qg

/** The package details name the shared-contacts models under this package. */
typealias SharedContact2 = contacts.SharedContact2

typealias SharedContactsNavigation = model.SharePackage
