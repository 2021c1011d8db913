/*
 * Shows shared contacts as cards in a RecyclerView list, diffed by ContactDiffCallback.
 * onCreateViewHolder inflates the shared-contacts card layout with data binding and pairs it with
 * the listener. onBindViewHolder puts the SharedContact2 at that position into the binding and
 * attaches a debounced click handler to the card.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import app.databinding.CheckboxBinding;

import kotlin.jvm.internal.Intrinsics;

import contacts.SharedContact2;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity;

public final class SharedContactsRecyclerAdapter extends ListAdapter {

    public final ContactClickListener listener;

    /**
     * Takes the activity itself and keeps it as its ContactClickListener.
     */
    public SharedContactsRecyclerAdapter(SharedContactsActivity listener) {
        super(ContactDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not read, so every row gets the same layout and holder.
        int sharedType = SharedContactViewHolder.VIEW_TYPE_SHARED;
        ContactClickListener clickListener = this.listener;
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultState = CardItemBinding2.DEFAULT_STATE;
        // attachToParent is false because RecyclerView adds the view itself, and a view that
        // already has a parent would make it throw.
        CardItemBinding2 binding = (CardItemBinding2)DataBindingUtil.inflate(inflater, R.layout.recycler_item_shared_contacts, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SharedContactViewHolder(binding, clickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SharedContactViewHolder viewHolder = (SharedContactViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SharedContact2 contact = (SharedContact2)item;
        CardItemBinding2 binding = viewHolder.binding;
        // The same binding is cast to CheckboxBinding to reach setVariable, whose first argument
        // is a data binding variable id; 19 selects the variable that receives contact.
        CheckboxBinding bindingImpl = (CheckboxBinding)binding;
        bindingImpl.setVariable(19, contact);
        CardView sharedContactView = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(sharedContactView, "sharedContactView");
        // A fresh ToggleContactCallback wrapping this holder is attached on each bind, so a
        // recycled card gets a callback built for its current row.
        UiExtensionsKt.setDebouncedClickListener(sharedContactView, new ToggleContactCallback(viewHolder));
        // Applies the new variable now rather than on the next frame, so the row is up to date
        // before RecyclerView measures it.
        binding.executePendingBindings();
    }
}
