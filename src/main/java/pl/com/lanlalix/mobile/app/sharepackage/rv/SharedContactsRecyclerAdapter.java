package pl.com.lanlalix.mobile.app.sharepackage.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import bindings.CardItemBinding2Impl;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import contacts.SharedContact2;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity;

/**
 * Lists SharedContact2 rows diffed by ContactDiffCallback. Only one row layout exists, so viewType
 * is not consulted.
 */
public final class SharedContactsRecyclerAdapter extends ListAdapter {

    public final ContactClickListener listener;

    public SharedContactsRecyclerAdapter(SharedContactsActivity listener) {
        super(ContactDiffCallback.INSTANCE);
        k9_2.g(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k9_2.g(parent, "parent");
        int sharedType = SharedContactViewHolder.VIEW_TYPE_SHARED;
        ContactClickListener clickListener = this.listener;
        k9_2.g(clickListener, "listener");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultState = CardItemBinding2.DEFAULT_STATE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToRoot is false because RecyclerView attaches the row itself.
        CardItemBinding2 binding = (CardItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_shared_contacts, parent, false, null);
        k9_2.f(binding, "inflate(...)");
        return new SharedContactViewHolder(binding, clickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SharedContactViewHolder viewHolder = (SharedContactViewHolder)holder;
        k9_2.g(viewHolder, "holder");
        Object item = this.getItem(position);
        k9_2.f(item, "getItem(...)");
        SharedContact2 contact = (SharedContact2)item;
        CardItemBinding2 binding = viewHolder.binding;
        CardItemBinding2Impl bindingImpl = (CardItemBinding2Impl)binding;
        bindingImpl.contact = contact;
        // dirtyFlags is changed under the binding's own lock, after contact is set, so the next
        // rebind sees the new contact.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.e(19);
        bindingImpl.q();
        CardView sharedContactView = binding.sharedContactView;
        k9_2.f(sharedContactView, "sharedContactView");
        // A new listener is built on every bind because holders are reused for other positions.
        UiExtensionsKt.setDebouncedClickListener(sharedContactView, new SharedContactsRecyclerAdapter$ViewHolder$bind$1(viewHolder));
        binding.h();
    }
}
