package contacts

import java.io.Serializable

/** One phone number of a phonebook contact on the share screen; a contact with two numbers gives two items with the same id. */
data class CardItem2(
    val id: String,
    val name: String,
    val phone: String,
    val label: String
) : cards.CardItem(id, name, phone, label), Serializable

/** The view model and the phonebook reader name the same item CardItem. */
typealias CardItem = CardItem2
