/*
 * Holds the four views of a card list item for a subclass to bind, plus a public view model slot
 * and a constant of zero. It observes no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import contacts.SharedContact2;

/**
 * Holds the views of a card list item. viewModel starts null.
 */
public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    public SharedContact2 viewModel;

    public CardItemBinding2(Object _bindingComponent, View _root
        , android.widget.CheckBox checkBox
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.cardview.widget.CardView cardView
    ) {
        // The last argument is the count of observed local fields. It is zero here, so this level
        // has no onFieldChange slots.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.cardview.widget.CardView cardView;

    public static final int DEFAULT_STATE;
    static {
        DEFAULT_STATE = 0;
    }
}
