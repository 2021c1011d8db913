package app.history.ui;

import androidx.recyclerview.widget.b2_2;

import app.databinding.StatusBaseBinding;

/**
 * Keeps the row binding so the adapter can set its variables on each rebind.
 */
public final class HistoryViewHolder extends b2_2
{

    public final StatusBaseBinding binding;

    public HistoryViewHolder(final StatusBaseBinding binding)
    {
        super(binding.d);
        this.binding = binding;
    }
}
