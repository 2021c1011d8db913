/*
 * View holder whose item view is the binding's root; it keeps the binding so onBindViewHolder can
 * set variables without view lookups.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MenuItemBinding;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public final MenuItemBinding binding;

    public MenuItemViewHolder(MenuItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
