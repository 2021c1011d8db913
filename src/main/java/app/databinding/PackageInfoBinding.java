/*
 * Pushes three String and two Integer variables into a header layout and an included status
 * binding. Each setVariable() call stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings() takes and clears the flags, derives the null checks it needs, and updates only
 * the views whose mask meets a set bit. The included detailsView is tied into every step, so
 * invalidation, pending checks, the lifecycle owner and execution all reach it too.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Shows a package title, subtitle, icon and an included status binding. Bits 0x2 to 0x20 track the
 * five variables, 0x40 a full rebind, and 0x80 and 0x100 exist only inside executeBindings().
 */
public final class PackageInfoBinding extends PackageItemBinding {

    /**
     * Sized to the five binding slots. setIncludes states that the layout at slot 0 includes
     * courier_package_info, whose binding goes to slot 4 and reaches the constructor as
     * bindings[4].
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    static {
        String[] includeLayouts = {"courier_package_info"};
        INCLUDES.setIncludes(0,
            includeLayouts,
            new int[]{ 4 },
            new int[]{ R.layout.courier_package_info });
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits 0x2 to 0x20 follow the setVariable() ids 13, 23, 17, 14 and 63, in that order. Bit 0x1
     * is raised when the included binding reports a change.
     */
    public long dirtyFlags = -1L;

    public PackageInfoBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, INCLUDES, null));
    }

    private PackageInfoBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (CodeBinding) bindings[4], (ImageView) bindings[3], (TextView) bindings[1]);
        this.titleView.setTag(null);
        androidx.databinding.ViewDataBinding details = this.detailsView;
        // setContainedBinding links the included binding to this one, so its rebind requests are
        // scheduled through this binding.
        if (details != null) {
            setContainedBinding(details);
        }
        this.iconView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings() runs it as
        // well.
        if (detailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        // The included binding is invalidated as well, so a full rebind redraws both.
        detailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. A fieldId of 0 signals that the whole
                // object changed, and other field ids are ignored.
                return onChangeDetailsView(((CodeBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsView(CodeBinding DetailsView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // No mask tested in executeBindings() contains 0x1, so such a change only
                    // triggers a pass that ends with executeBindingsOn(detailsView).
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known id stores its value, sets its bit, notifies listeners of that id and requests
        // a rebind. An unknown id returns false and leaves the flags alone. A value of the wrong
        // type throws ClassCastException, while null is accepted.
        if (13 == variableId) {
            this.subtitleText = (String) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (23 == variableId) {
            this.textColor = (Integer) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else if (17 == variableId) {
            this.statusColor = (Integer) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else if (14 == variableId) {
            this.statusText = (String) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            if (63 != variableId) {
                return false;
            }
            this.titleText = (String) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        boolean subtitleTextNotNull = false;
        java.lang.String statusText = this.statusText;
        java.lang.Integer statusColor = this.statusColor;
        boolean statusColorNull = false;
        java.lang.Integer textColor = this.textColor;
        boolean statusTextNotNull = false;
        boolean shouldShowStatus = false;
        boolean statusColorNotNull = false;

        if ((dirtyFlags & 0x42L) != 0) {
            subtitleTextNotNull = (subtitleText) != (null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            statusColorNull = (statusColor) == (null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            statusTextNotNull = (statusText) != (null);
            if((dirtyFlags & 0x58L) != 0) {
                if(statusTextNotNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // the status colour only counts while a status text is present (bit 0x100)
        if (((dirtyFlags & 0x100L) != 0) && (statusColor) != (null)){
                statusColorNotNull = (statusColor) != (null);
        }
                // Worked case: with flags 0x40, statusText "Sent" and statusColor 5, the code adds
                // 0x100, statusColorNotNull becomes true and shouldShowStatus becomes true, so the
                // status root is shown. With statusText null, 0x80 is set instead and
                // shouldShowStatus stays false.
                if ((dirtyFlags & 0x58L) != 0) {
            if ((statusTextNotNull)) {
                shouldShowStatus =  statusColorNotNull;
            }
        }
        // Each mask joins 0x40 with the bits of the variables that its block reads. For example, a
        // lone subtitleText change (0x2) runs only the 0x42 block.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleText);
            BindingAdaptersKt.setVisible(this.rootLayout, subtitleTextNotNull, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.detailsView.setCodeTitle(statusText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.detailsView.setCodeTitleColor(statusColor);
            BindingAdaptersKt.setVisible(this.iconView, statusColorNull, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdaptersKt.setVisible(this.detailsView.getRoot(), shouldShowStatus);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdaptersKt.setImageResourceId(this.iconView, textColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
        }
            // Runs on every pass, whatever the flags, so the values handed to the included binding
            // above are applied before this call returns.
            executeBindingsOn(this.detailsView);
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows this
        // binding's lifecycle.
        this.detailsView.setLifecycleOwner(lifecycleOwner);
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
