package pl.com.lanlalix.mobile.app.menu.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MenuItemBinding;
import databinding.MenuItemBindingImpl;
import app.menu.items.MenuAction;
import adapters.ItemListAdapter;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds MenuAction entries from items into menu_item rows. Every row shares the one listener given
 * at construction.
 */
public final class MenuItemAdapter extends ItemListAdapter {
    public final MenuItemClickListener listener;

    public MenuItemAdapter(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
        k9_2.g(itemHolder, "holder");
        // The position must lie within items. An entry that is not a MenuAction fails this cast.
        final MenuAction item = (MenuAction) this.items.get(position);
        k9_2.g(item, "menuItem");
        final MenuItemClickListener listener = this.listener;
        k9_2.g(listener, "listener");
        i_2 binding = itemHolder.binding;
        MenuItemBindingImpl bindingImpl = (MenuItemBindingImpl) binding;
        bindingImpl.menuItem = item;
        // Each field change sets its own dirty bit under the binding's lock: 1 for the item, 2 for
        // the listener.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.e(31);
        bindingImpl.q();
        bindingImpl.listener = listener;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.e(35);
        bindingImpl.q();
        binding.h();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k9_2.g(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MenuItemBinding descriptionRowBinding = (MenuItemBinding) i_2.k(inflater, R.layout.menu_item, parent, false, null);
        k9_2.f(descriptionRowBinding, "inflate(...)");
        // The holder keeps the binding so onBindViewHolder can set values on it later.
        return new MenuItemViewHolder(descriptionRowBinding);
    }
}
