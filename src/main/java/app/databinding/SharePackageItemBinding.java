/*
 * Holds the card, name, date and note views of a shared-package row, with adapter and statusHolder
 * fields assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cards.CardItem;
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactDataHolder;

public abstract class SharePackageItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Passed as the local observable field count, so no fields are reserved.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final CardView cardView;
    public final TextView dateView;
    public ContactDataHolder adapter;
    public final TextView nameView;
    public final TextView noteView;
    public CardItem statusHolder;

    /**
     * The TextView arguments map in order to nameView, dateView and noteView.
     */
    public SharePackageItemBinding(Object obj, View view, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, DEFAULT_FLAGS);
        this.cardView = cardView;
        this.nameView = textView;
        this.dateView = textView2;
        this.noteView = textView3;
    }
}
