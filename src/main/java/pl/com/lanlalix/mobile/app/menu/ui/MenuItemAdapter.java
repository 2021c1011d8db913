/*
 * RecyclerView adapter that inflates the menu_item layout through data binding for each row.
 * onCreateViewHolder wraps the new binding in a MenuItemViewHolder. onBindViewHolder takes the
 * MenuAction at the position from the inherited items list and sets it, with the shared click
 * listener, into that holder's binding.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MenuItemBinding;
import app.menu.items.MenuAction;
import adapters.ItemListAdapter;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.release.R;

public final class MenuItemAdapter extends ItemListAdapter {
    /**
     * One listener shared by every row; each bind hands the same instance to the layout.
     */
    public final MenuItemClickListener listener;

    public MenuItemAdapter(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // The inherited list must hold MenuAction objects and position must be within its range,
        // or the cast or get throws.
        final MenuAction item = (MenuAction) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "menuItem");
        final MenuItemClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        ViewDataBinding binding = itemHolder.binding;
        MenuItemBinding bindingImpl = (MenuItemBinding) binding;
        bindingImpl.setVariable(31, item);
        bindingImpl.setVariable(35, listener);
        // Applies the new values immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        MenuItemBinding descriptionRowBinding = (MenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(descriptionRowBinding, "inflate(...)");
        return new MenuItemViewHolder(descriptionRowBinding);
    }
}
