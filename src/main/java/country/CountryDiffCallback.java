package country;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;

public final class CountryDiffCallback extends DiffUtil.ItemCallback {
    public static final CountryDiffCallback INSTANCE = new CountryDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return k9_2.a((CountryDto) oldItem, (CountryDto) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return k9_2.a(((CountryDto) oldItem).getName(), ((CountryDto) newItem).getName());
    }
}
