package pl.com.lanlalix.mobile.app.sharepackage.rv

import app.databinding.SharePackageItemBinding
import contacts.CardItem2

/**
 * One row of the share screen's contact list as ContactsRecyclerAdapter sees it: a group header,
 * a phonebook contact, or a divider (ListItem and its subclasses).
 */
interface ContactsRecyclerItem {
    interface Header : ContactsRecyclerItem {
        val name: String
    }

    interface Contact : ContactsRecyclerItem {
        val dto: CardItem2
    }
}

/** The row's click handler: the contact row's binding hands the clicked item to onContactClick. */
fun ContactClickListener(onContactClick: (CardItem2) -> Unit): ContactDataHolder =
    ContactDataHolder(onContactClick)

/** The row's contact (binding variable 19). */
var SharePackageItemBinding.item: cards.CardItem?
    get() = statusHolder
    set(value) {
        setVariable(19, value)
    }

/** The row's click handler (binding variable 32). */
var SharePackageItemBinding.clickListener: ContactDataHolder?
    get() = adapter
    set(value) {
        setVariable(32, value)
    }
