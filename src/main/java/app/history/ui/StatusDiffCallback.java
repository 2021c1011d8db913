/*
 * Tells ListAdapter how to compare Status lists: two items are the same row when their dates are
 * equal, and that row needs redrawing when the two Status objects differ by equals.
 */
package app.history.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;

public final class StatusDiffCallback extends DiffUtil.ItemCallback
{

    public static final StatusDiffCallback INSTANCE = new StatusDiffCallback();

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem)
    {
        // areEqual is null-safe, so two items with null dates count as the same row, and any two
        // items that share a date are treated as one row being updated.
        return Intrinsics.areEqual(((Status) oldItem).getDate(), ((Status) newItem).getDate());
    }

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem)
    {
        return Intrinsics.areEqual((Status) oldItem, (Status) newItem);
    }
}
