/*
 * Tells ListAdapter how to diff CountryDto lists. Two entries are the same item when their names
 * match, and unchanged when the DTOs are equal as a whole.
 */
package country;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;

public final class CountryDiffCallback extends DiffUtil.ItemCallback {
    public static final CountryDiffCallback INSTANCE = new CountryDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CountryDto) oldItem, (CountryDto) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A country whose name changes counts as a removal plus an insertion, not an update.
        return Intrinsics.areEqual(((CountryDto) oldItem).getName(), ((CountryDto) newItem).getName());
    }
}
