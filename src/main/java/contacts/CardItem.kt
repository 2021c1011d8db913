package contacts

/** One phone number of a phonebook contact on the share screen; a contact with two numbers gives two items with the same id. */
data class CardItem(
    val id: String,
    val name: String,
    val phone: String,
    val label: String
)
