/*
 * Binds a row with a label, a switch and three clickable views to a checked flag and two Runnable
 * callbacks. setVariable and the three setters store a value, OR a bit into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views they
 * cover. The checked flag drives the switch and the label's visibility. The Runnables are never
 * pushed into views: _internalCallbackOnClick reads them when a click arrives, so a later setter
 * takes effect on the next click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class AccessibilityBinding extends ToggleBinding implements ActionListener {
    /**
     * Puts the three views looked up by id into slots 6 to 8 of the nine-slot array from
     * mapBindings; the parent receives only slots 0 to 5.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final BindingCallback mboundView1;
    public final BindingCallback mboundView2;
    public final BindingCallback mboundView3;
    /**
     * Bits: 1 onCheckedOff, 2 checked, 4 onCheckedOn, 8 full rebind. It is read and written only
     * under the lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.separator, 6);
        viewIdIndexes.put(R.id.accessibility_inner_layout, 7);
        viewIdIndexes.put(R.id.accessibility_subtitle, 8);
    }

    public AccessibilityBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private AccessibilityBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[5], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[1], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.label.setTag(null);
        this.container.setTag(null);
        this.toggleSwitch.setTag(null);
        this.frame.setTag(null);
        this.hint.setTag(null);
        this.icon.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument picks the _internalCallbackOnClick branch. executeBindings puts these
        // callbacks on the icon, hint and frame, so the icon and hint both run onCheckedOn and the
        // frame runs onCheckedOff.
        this.mboundView1 = new BindingCallback(2, 6, this);
        this.mboundView2 = new BindingCallback(1, 6, this);
        this.mboundView3 = new BindingCallback(3, 6, this);
        // Overwrites the -1 above with 8, so the first pass sets the switch and label and attaches
        // the three click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits left by earlier setters are dropped; bit 8 alone
            // makes executeBindings refresh every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The value arrives typed as Object and is cast to Runnable or Boolean, so a mismatched
     * value throws ClassCastException. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Ids 57, 58 and 24 map to onCheckedOff, checked and onCheckedOn, and each setter reports
        // the same id through notifyPropertyChanged.
        if (57 == variableId) {
            setOnCheckedOff((Runnable) viewModel);
        } else if (58 == variableId) {
            setChecked((Boolean) (Object) viewModel);
        } else if (24 != variableId) {
            variableSet = false;
        } else {
            setOnCheckedOn((Runnable) viewModel);
        }
        return variableSet;
    }

    @Override
    public void setOnCheckedOn(Runnable onCheckedOn) {
        this.onCheckedOn = onCheckedOn;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setOnCheckedOff(Runnable onCheckedOff) {
        this.onCheckedOff = onCheckedOff;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        boolean checked2 = false;
        // Mask 10 is bits 2 and 8. For example, after setChecked(true) the flags are 2, and 2 & 10
        // = 2, so the label and switch update while the click handlers stay as they are. A null
        // checked unboxes to false.
        if ((dirtyFlags & 10) != 0) {
            checked2 = safeUnbox(checked);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.label, checked2, null);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked2);
        }
        if ((dirtyFlags & 8) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.frame, this.mboundView3);
            BindingAdaptersKt.setOnClickThrottled(this.hint, this.mboundView2);
            BindingAdaptersKt.setOnClickThrottled(this.icon, this.mboundView1);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        boolean hasRunnable = false;
        Runnable runnable;
        // Source ids 1 and 2 run onCheckedOn, 3 runs onCheckedOff, and any other id does nothing;
        // a null Runnable is skipped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    runnable = this.onCheckedOff;
                    if (runnable != null) {
                        hasRunnable = true;
                    }
                    if (hasRunnable) {
                        runnable.run();
                    }
                }
                return;
            }
            runnable = this.onCheckedOn;
            if (runnable != null) {
                hasRunnable = true;
            }
            if (hasRunnable) {
                runnable.run();
                return;
            }
            return;
        }
        runnable = this.onCheckedOn;
        if (runnable != null) {
            hasRunnable = true;
        }
        if (hasRunnable) {
            runnable.run();
        }
    }
}
