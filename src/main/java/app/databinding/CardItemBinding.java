/*
 * Binds a card list item. executeBindings() copies the CardItem's name, date and note into text
 * views, toggles which of two views is visible depending on whether a name exists, and attaches a
 * throttled click to the root card. Clicks return through _internalCallbackOnClick(), which hands
 * the current item to the ContactDataHolder's contact function. setVariable() and invalidateAll()
 * raise bits in dirtyFlags and request a rebind, and executeBindings() consumes those bits under
 * the same lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingCallback;
import cards.CardItem;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactDataHolder;
import androidx.databinding.library.R;

/**
 * Binds statusHolder (bit 1) into the name, date and note views, and adapter (bit 2) into the
 * click handler. Bit 4 is a full rebind. No mask in executeBindings() contains bit 2, since adapter is read only
 * when a click arrives.
 */
public final class CardItemBinding extends SharePackageItemBinding implements ActionListener {

    /**
     * Built in the constructor with this binding as its ActionListener, and attached to rootCard
     * by executeBindings().
     */
    public final BindingCallback mCallback;

    public final CardView rootCard;

    // bit mask of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    public CardItemBinding(final View view) {
        // mapBindings fills a five-slot array, indices 0 to 4, with the layout's tagged views; the
        // private constructor casts each slot to its view type, so slot order must match the
        // layout.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private CardItemBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        // Each bound view's tag is cleared after mapping, since mapBindings has already read it.
        cardView.setTag(null);
        nameView.setTag(null);

        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);

        dateView.setTag(null);
        noteView.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        mCallback = new BindingCallback(1, 6, this);

        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings() sets
        // texts, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int viewId) {
        final CardItem item = statusHolder;
        final ContactDataHolder handler = adapter;

        boolean haveValue = handler != null && item != null;
        if (haveValue) {
            String id = item.id;
            handler.contact.invoke(item);
        }
    }

    @Override
    public final void executeBindings() {
        long bindingsUpdate;
        synchronized (this) {
            bindingsUpdate = dirtyFlags;
            dirtyFlags = 0L;
        }

        final CardItem item = statusHolder;

        String nameValue;
        boolean isVisible;
        boolean showName;
        String dateText;
        String noteText;

        long isBound = bindingsUpdate & 5L;

        if (isBound != 0) {
            // A null item clears all three texts and, having no name, shows cardView and hides
            // nameView.
            if (item != null) {
                nameValue = item.name;
                noteText = item.note;
                dateText = item.date;
            } else {
                dateText = null;
                nameValue = null;
                noteText = null;
            }
            // the card is shown only when there is no name, the name view only when there is one
            isVisible = nameValue == null;
            showName = nameValue != null;
        } else {
            isVisible = false;
            showName = false;
            dateText = null;
            nameValue = null;
            noteText = null;
        }

        if (isBound != 0) {
            BindingAdaptersKt.setVisibleOrHidden(cardView, isVisible, null);
            TextViewBindingAdapter.setText(nameView, nameValue);
            BindingAdaptersKt.setVisibleOrHidden(nameView, showName, Boolean.FALSE);
            TextViewBindingAdapter.setText(dateView, dateText);
            TextViewBindingAdapter.setText(noteView, noteText);
        }

        // Only a full rebind reattaches the click listener; the callback object is the same one
        // each time.
        long updateOptions = bindingsUpdate & 4L;
        if (updateOptions != 0) {
            BindingAdaptersKt.setOnClickThrottled(rootCard, mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object change, final int status) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableType, final Object model) {
        if (19 == variableType) {
            statusHolder = (CardItem) (Object) model;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
            return true;
        }
        if (32 == variableType) {
            adapter = (ContactDataHolder) (Object) model;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(32);
            requestRebind();
            return true;
        }
        return false;
    }
}
