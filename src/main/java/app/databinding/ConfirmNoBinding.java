/*
 * Binds a confirm and cancel button pair to a NewPackageViewModel. Both buttons get throttled
 * click handlers that go through BindingCallback back to _internalCallbackOnClick, using callback
 * id 2 for the next button and 1 for the back button. Id 2 pushes Unit.UNIT into
 * packageIdRequestEvent, and id 1 calls cancelConfirmButtonClick. Listeners are attached only on a
 * full rebind (bit 4), and the view model is read when a click happens, not when the listeners are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.meta.Unit;
import app.ui.nav.TrackingViewModel;
import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ConfirmNoBinding extends NewPackageButtonsBinding implements ActionListener  {

    /**
     * Maps the ids of views that have no binding expression to their slots 3 to 5 in the
     * mapBindings array, so mapBindings can find them.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    public final BindingCallback confirmClickListener;
    public final BindingCallback cancelClickListener;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.horizontal_guideline, 3);
        viewIds.put(R.id.no_confirmation_title, 4);
        viewIds.put(R.id.no_confirmation_subtitle, 5);
    }

    public ConfirmNoBinding(View rootView) {
        // Six slots: 0 is the root layout, 1 the back button, 2 the next button, and 3 to 5 are
        // the views in viewIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, viewIds));
    }

    private ConfirmNoBinding(View rootView, Object[] bindings) {

        // Slot 2 becomes nextButton and slot 1 becomes backButton in the base class.
        super(rootView, (MaterialButton) bindings[2], (MaterialButton) bindings[1], null);
        nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        backButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Callback ids 2 and 1 must match the cases in _internalCallbackOnClick.
        confirmClickListener = new BindingCallback(2, 6, this);
        cancelClickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int i) {

        // An id other than 1 or 2 does nothing, and a null view model also makes the click a
        // no-op.
        if (i != 1) {
            if (i == 2) {

                NewPackageViewModel model = this.viewModel;
                if (model != null) {

                    Unit param = Unit.UNIT;
                    model.packageIdRequestEvent.setValue(param);
                }
            }
        } else {

            NewPackageViewModel model = this.viewModel;
            if (model != null) {

                model.cancelConfirmButtonClick();
            }
        }

    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 4, which invalidateAll sets, attaches the listeners. Bit 1 from setVariable
        // alone does not, because the handlers look up viewModel when clicked.
        if ((dirtyFlags & 4L) != 0L) {

            BindingAdaptersKt.setOnClickThrottled(nextButton, confirmClickListener);

            BindingAdaptersKt.setOnClickThrottled(backButton, cancelClickListener);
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

        // Id 40 stores the view model and requests a rebind. Id 65 returns true without keeping
        // the value or requesting a rebind, and any other id returns false.
        if (40 == variableId) {

            this.viewModel = (NewPackageViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(40);

            requestRebind();
        } else if (65 == variableId) {

            TrackingViewModel trackingViewModel = (TrackingViewModel) value;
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
