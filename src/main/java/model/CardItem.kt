package model

/** The contacts adapter names the phonebook item of the share screen under this package. */
typealias CardItem = contacts.CardItem2
