package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import contacts.CardItem

/**
 * A tap on a contact row. contactClick looks the contact up by its phone number (one phonebook
 * contact id is shared by all of its numbers), so the tapped row's number is passed.
 */
fun SharePackageViewModel.onContactClick(contact: CardItem) = contactClick(contact.phone)
