/*
 * Wires a two-button confirmation layout to a ConfirmationViewModel. Each button gets a throttled
 * click listener built from a BindingCallback whose id is routed through _internalCallbackOnClick,
 * which sets Unit on one of the model's two event LiveData. No LiveData is observed, so
 * onFieldChange returns false for every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import kotlin.Unit;
import confirmation.ConfirmationViewModel;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class NoConfirmationBinding extends ButtonBarBinding implements ActionListener {
    /**
     * Fills slots 3 to 5 of the six-slot array with the guideline and the title and subtitle
     * texts. Slots 1 and 2 hold the two buttons, taken from their binding tags.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final BindingCallback firstCallback;
    public final BindingCallback secondCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.horizontal_guideline, 3);
        sparseIntArray.put(R.id.no_confirmation_title, 4);
        sparseIntArray.put(R.id.no_confirmation_subtitle, 5);
    }

    public NoConfirmationBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdToIndex));
    }

    private NoConfirmationBinding(View view, Object[] mapBindings) {
        super(view, (Guideline) mapBindings[3], (MaterialButton) mapBindings[2], (MaterialButton) mapBindings[1], (Object) null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        actionButton.setTag((Object) null);
        ((MaterialButton) secondaryView).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 match the cases in _internalCallbackOnClick: 2 sets secondEvent and 1 sets
        // firstEvent. executeBindings puts firstCallback on actionButton and secondCallback on the
        // secondary button.
        this.firstCallback = new BindingCallback(2, 6, this);
        this.secondCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    /**
     * The model is read when the click happens, so replacing it needs no new listener. A null
     * model, or an id other than 1 or 2, makes the click do nothing. MutableLiveData.setValue must
     * run on the main thread, as click callbacks do.
     */
    @Override // listener.ActionListener
    public final void _internalCallbackOnClick(int i) {
        ConfirmationViewModel confirmationViewModel;
        Unit signal = Unit.INSTANCE;
        if (i != 1) {
            if (i == 2 && (confirmationViewModel = (ConfirmationViewModel) this.viewModel) != null) {
                confirmationViewModel.secondEvent.setValue(signal);
                return;
            }
            return;
        }
        ConfirmationViewModel confirmationViewModel2 = (ConfirmationViewModel) this.viewModel;
        if (confirmationViewModel2 != null) {
            confirmationViewModel2.firstEvent.setValue(signal);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so listeners are attached on a full invalidation. A
        // model-only change (j = 1) gives 1 & 2 = 0 and attaches nothing.
        if ((j & 2) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.actionButton, this.firstCallback);
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) this.secondaryView, this.secondCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts only variable id 65 and casts the value to ConfirmationViewModel. Other ids return
     * false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        if (65 == i) {
            this.viewModel = (ConfirmationViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
