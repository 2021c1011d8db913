/*
 * Row holder that keeps the inflated SharePackageItemBinding so bind code can reach its views; the
 * binding's root becomes the item view.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SharePackageItemBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_CONTACT = 0;
    public final SharePackageItemBinding binding;

    public ContactViewHolder(SharePackageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
