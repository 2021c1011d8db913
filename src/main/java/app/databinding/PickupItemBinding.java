/*
 * Binds a pickup list row (a card with title, amount, icon and subtitle) and forwards card clicks
 * to a HolderModel. A throttled click handler goes through BindingCallback to
 * _internalCallbackOnClick, which calls onClick on whatever viewModel is set at that moment. When
 * bit 1 or bit 4 is set, executeBindings formats the title and subtitle from string resources with
 * a null argument and clears the amount and icon. The click listener is attached only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingCallback;
import holder.HolderModel;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PickupItemBinding extends BaseItemBinding implements ActionListener  {

    /**
     * Ids 5 and 6 belong to views with no binding expression; they are mapped so mapBindings can
     * fill those slots.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    public final CardView card;
    public final BindingCallback clickListener;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.send_text, 5);
        viewIds.put(R.id.arrow_icon, 6);
    }

    public PickupItemBinding(View rootView) {
        // Seven slots: 0 is the card, 1 the title, 2 the subtitle, 3 the amount, 4 the icon, and 5
        // and 6 come from viewIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, viewIds));
    }

    private PickupItemBinding(View rootView, Object[] bindings) {

        // The base receives title, amount, icon and subtitle in that order, taken from slots 1, 3,
        // 4 and 2.
        super(null, rootView, (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]);
        card = (CardView) bindings[0];
        card.setTag(null);
        titleView.setTag(null);
        amountView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 is the only one, and _internalCallbackOnClick ignores the id it receives.
        clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {

        // Read at click time; a null viewModel makes the click a no-op.
        HolderModel model = viewModel;
        if (model != null) {
            model.onClick(null);
        }

    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String string;
        String str;
        // Mask 5 is bit 1 (variable 19) or bit 4 (full rebind). Bit 2 on its own, set when
        // viewModel is assigned, updates no views.
        long l2 = dirtyFlags & 5L;
        if (l2 != 0L) {

            str = subtitleView.getResources().getString(R.string.pickup_list_item_waybill, new Object[]{null});
            string = titleView.getResources().getString(R.string.pickup_list_item_receiver_name, new Object[]{null});
        } else {
            str = null;
            string = null;
        }

        // Bit 4 comes only from invalidateAll, so the click listener is attached once per full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {

            BindingAdaptersKt.setOnClickThrottled(card, clickListener);
        }
        if (l2 != 0L) {

            TextViewBindingAdapter.setText(titleView, string);
            TextViewBindingAdapter.setText(amountView, null);
            BindingAdaptersKt.setImageResourceId(iconView, null);
            TextViewBindingAdapter.setText(subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Id 19 marks bit 1 without storing the value. Id 9 stores viewModel and marks bit 2. Any
        // other id returns false.
        if (19 == variableId) {

            BaseViewModel item = (BaseViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(19);

            requestRebind();
        } else if (9 == variableId) {

            this.viewModel = (HolderModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);

            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
