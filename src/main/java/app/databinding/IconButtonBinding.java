/*
 * Binds a button whose click posts an event to an ActivationViewModel. The constructor maps the
 * views, clears their binding tags and queues a full rebind. executeBindings() then attaches the
 * click callback, and each later click reads the current view model through
 * _internalCallbackOnClick. Setting the view model only marks a dirty bit, so no view changes
 * follow it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import activation.ActivationViewModel;
import callback.BindingCallback;
import listener.ActionListener;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class IconButtonBinding extends ActionButtonBinding implements ActionListener {

    /**
     * Maps two view ids to indexes 2 and 3 of the four-entry binding array. Indexes 0 and 1 hold
     * the tagged root layout and the button used in the constructor.
     */
    public static final SparseIntArray ICON_IDS = new SparseIntArray();

    static {
        ICON_IDS.put(R.id.icon, 2);
        ICON_IDS.put(R.id.description, 3);
    }

    public final BindingCallback clickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 2, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public IconButtonBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, ICON_IDS));
    }

    private IconButtonBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], 0);
        // Clears the binding tags that mapBindings consumed. Storing this under the dataBinding
        // tag lets the root view be mapped back to this binding.
        this.actionView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Passes this binding as the listener, so clicks on the button reach
        // _internalCallbackOnClick.
        this.clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit changes views. A new view model (0x1) needs no view update,
            // because _internalCallbackOnClick reads it at click time.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            // The field named animationView holds the ActivationViewModel read by _internalCallbackOnClick.
            this.animationView = (ActivationViewModel) variable;
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by another thread during the
        // pass stay for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setOnClick((MaterialButton) this.actionView, this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A click with no view model set does nothing, and sourceId is not read.
        ActivationViewModel viewModel = (ActivationViewModel) this.animationView;
        if (viewModel != null) {
            Unit event = Unit.INSTANCE;
            viewModel.events.postValue(event);
        }
    }
}
