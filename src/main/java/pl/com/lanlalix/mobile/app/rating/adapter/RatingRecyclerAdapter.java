package pl.com.lanlalix.mobile.app.rating.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.b2_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.i_2;

import adapters.ItemListAdapter;
import callback.ValueCallback;
import app.databinding.RatingStarBinding;
import app.databinding.RatingStateBinding;
import model.RatingItem;
import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.rating.RatingState;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Each row's click is handled by RatingRecyclerAdapter$onBindViewHolder$1, which receives this
 * adapter and the holder.
 */
public final class RatingRecyclerAdapter extends ItemListAdapter {
    public final ValueCallback listener;

    public RatingRecyclerAdapter(ValueCallback valueCallback) {
        this.listener = valueCallback;
    }

    /**
     * Counts items in SELECTED state and returns 0 for an empty list. The counter is checked after
     * each increment, so it throws instead of wrapping past Integer.MAX_VALUE.
     */
    public final Integer getSelectedCount() {
        ArrayList items = this.items;
        int count = 0;
        if (!items.isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if (((RatingItem) it.next()).state == RatingState.SELECTED) {
                    count++;
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        return count;
    }

    /**
     * Clears first, then stores new RatingItem objects built only from each state. Later changes
     * to the passed items don't reach the adapter, and an empty list leaves it empty. Every row is
     * then redrawn.
     */
    public final void replaceItems(ArrayList<RatingItem> values) {
        this.items.clear();
        ArrayList arrayList = new ArrayList(i_2.F(values));
        for (RatingItem ratingItem : values) {
            arrayList.add(new RatingItem(ratingItem.state));
        }
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override // adapters.ItemListAdapter
    public final void onBindViewHolder(b2_2 viewHolder, int position) {
        RatingViewHolder holder = (RatingViewHolder) viewHolder;
        k9_2.g(holder, "holder");
        RatingItem ratingItem = (RatingItem) this.items.get(position);
        View itemView = holder.itemView;
        k9_2.f(itemView, "itemView");
        UiExtensionsKt.setClickListener(itemView, new RatingRecyclerAdapter$onBindViewHolder$1(this, holder));
        RatingState ratingState = ratingItem.state;
        k9_2.g(ratingState, "ratingState");
        // The holder's binding must be a RatingStarBinding, or this cast throws
        // ClassCastException.
        androidx.databinding.i_2 viewDataBinding = holder.binding;
        RatingStarBinding ratingStarBinding = (RatingStarBinding) viewDataBinding;
        ratingStarBinding.ratingState = ratingState;
        // dirtyFlags is changed while holding the binding's monitor, so it does not race with
        // other writers of the same flags. It is set before the rebind calls below.
        synchronized (ratingStarBinding) {
            ratingStarBinding.dirtyFlags |= 2L;
        }
        ratingStarBinding.e(42);
        ratingStarBinding.q();
        viewDataBinding.h();
    }

    @Override // adapters.ItemListAdapter
    public final b2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        k9_2.g(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int flagDefault = RatingStateBinding.flagDefault;
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with attachToParent false, because RecyclerView attaches row views itself.
        RatingStateBinding ratingStateBinding = (RatingStateBinding) androidx.databinding.i_2.k(layoutInflaterFrom, R.layout.recycler_item_rating, parent, false, null);
        k9_2.f(ratingStateBinding, "inflate(...)");
        return new RatingViewHolder(ratingStateBinding);
    }
}
