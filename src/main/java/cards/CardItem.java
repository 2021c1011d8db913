package cards;

import java.io.Serializable;

/**
 * A phonebook contact row as the contact row's binding reads it, in fields named after its views:
 * the name, the phone number in the second text view (date) and the number's label in the third
 * (note). contacts.CardItem2 is the one kind of item there is.
 */
public abstract class CardItem implements Serializable {
    public final String id;
    public final String name;
    public final String date;
    public final String note;

    public CardItem(String id, String name, String date, String note) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.note = note;
    }
}
