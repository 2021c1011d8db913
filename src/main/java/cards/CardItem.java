package cards;

/**
 * One contact row bound by recycler_item_contact: a click passes id to the adapter's handler;
 * name, date and note fill the row's text views, and a row without a name shows its card instead.
 */
public final class CardItem {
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
