/*
 * Shows a list of RatingItem rows, one data-bound row per item, and counts how many are SELECTED.
 * replaceItems copies incoming items into the inherited items list and redraws every row.
 * onCreateViewHolder inflates each row, and onBindViewHolder binds the item's state and attaches a
 * debounced click handler. The constructor's listener is kept in a public field and is never
 * called by this class itself.
 */
package pl.com.lanlalix.mobile.app.rating.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import adapters.ItemListAdapter;
import kotlin.jvm.functions.Function1;
import app.databinding.RatingStarBinding;
import app.databinding.RatingStateBinding;
import model.RatingItem;
import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.rating.RatingState;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Each row's click is handled by OnBindViewHolderClick, which receives this
 * adapter and the holder.
 */
public final class RatingRecyclerAdapter extends ItemListAdapter {
    public final Function1 listener;

    public RatingRecyclerAdapter(Function1 valueCallback) {
        this.listener = valueCallback;
    }

    /**
     * Counts items whose state is SELECTED in a single pass; an empty list returns 0 without
     * iterating. Example: states SELECTED, another state, SELECTED give 2. The int is boxed into
     * an Integer on return.
     */
    public final Integer getSelectedCount() {
        ArrayList items = this.items;
        int count = 0;
        if (!items.isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if (((RatingItem) it.next()).state == RatingState.SELECTED) {
                    count++;
                    // Throws if the int count wraps past Integer.MAX_VALUE into negative numbers.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        return count;
    }

    /**
     * The screen passes a plain list; the items are copied into an ArrayList first.
     */
    public final void replaceItems(java.util.List<RatingItem> values) {
        // Overload resolution picks the ArrayList version below, which is the more specific match,
        // so this method does not call itself.
        replaceItems(new ArrayList<>(values));
    }

    /**
     * Refills the inherited list with new RatingItem objects that carry only each source item's
     * state, so the adapter never shares instances with the caller. values must not be this.items:
     * clear() runs first and would empty it before the copy.
     */
    public final void replaceItems(ArrayList<RatingItem> values) {
        this.items.clear();
        // collectionSizeOrDefault gives the size of the collection, so the copy is preallocated at
        // exactly the source's length.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (RatingItem ratingItem : values) {
            arrayList.add(new RatingItem(ratingItem.state));
        }
        this.items.addAll(arrayList);
        // Redraws every row, because no finer change information is computed.
        notifyDataSetChanged();
    }

    @Override // adapters.ItemListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RatingViewHolder holder = (RatingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RatingItem ratingItem = (RatingItem) this.items.get(position);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Set again on every bind, so a recycled view replaces the handler from its previous item
        // with one tied to its current holder.
        UiExtensionsKt.setDebouncedClickListener(itemView, new OnBindViewHolderClick(this, holder));
        RatingState ratingState = ratingItem.state;
        Intrinsics.checkNotNullParameter(ratingState, "ratingState");
        ViewDataBinding viewDataBinding = holder.binding;
        RatingStarBinding ratingStarBinding = (RatingStarBinding) viewDataBinding;
        // Stores the state in the binding variable with id 42. executePendingBindings applies it
        // at once rather than on the next frame, so a recycled row does not briefly show its old
        // state.
        ratingStarBinding.setVariable(42, ratingState);
        viewDataBinding.executePendingBindings();
    }

    @Override // adapters.ItemListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int flagDefault = RatingStateBinding.flagDefault;
        // attachToParent is false because RecyclerView adds the row itself. viewType is ignored,
        // so every row uses recycler_item_rating.
        RatingStateBinding ratingStateBinding = (RatingStateBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.recycler_item_rating, parent, false);
        Intrinsics.checkNotNullExpressionValue(ratingStateBinding, "inflate(...)");
        return new RatingViewHolder(ratingStateBinding);
    }
}
