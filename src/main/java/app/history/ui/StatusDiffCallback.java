package app.history.ui;

import androidx.recyclerview.widget.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;

public final class StatusDiffCallback extends s_2
{

    public static final StatusDiffCallback INSTANCE = new StatusDiffCallback();

    /**
     * Items are matched by date alone, so two statuses with the same date count as the same item.
     */
    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem)
    {
        return k9_2.a(((Status) oldItem).getDate(), ((Status) newItem).getDate());
    }

    /**
     * Contents compare whole Status objects, not only their dates.
     */
    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem)
    {
        return k9_2.a((Status) oldItem, (Status) newItem);
    }
}
