/*
 * Keeps the inflated row binding next to its root view, so the adapter can set binding variables
 * when it binds a Status to the row.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusBaseBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder
{

    public final StatusBaseBinding binding;

    public HistoryViewHolder(final StatusBaseBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
