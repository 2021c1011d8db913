/*
 * Binds the package details fragment, whose content is three included layouts plus one action-host
 * variable. The constructor maps the views, attaches the included bindings as contained ones and
 * schedules a first pass. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to the three included bindings, so the parent and its
 * includes are refreshed together. setVariable accepts id 8, stores the value and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * No view of the fragment itself is bound to an expression; the three included bindings are executed with it.
 * Bits: 1 packageActions set, 2 full rebind.
 */
public final class PackageDetailsFragmentBindingImpl extends PackageDetailsFragmentBinding {
    /**
     * Sized for the five binding slots: slot 0 is the scroll root, slot 1 the content column, and
     * slots 2 to 4 hold the included bindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public long mDirtyFlags = -1L;

    static {
        // The includes sit inside slot 1 and land in slots 2, 3 and 4, which are the indexes the
        // constructor casts to the three binding types.
        sIncludes.setIncludes(1,
                new String[]{"package_details_specifics_common", "package_additional_actions", "package_history"},
                new int[]{2, 3, 4},
                new int[]{R.layout.package_details_specifics_common, R.layout.package_additional_actions, R.layout.package_history});
    }

    public PackageDetailsFragmentBindingImpl(View root) {
        // 5 is the number of slots mapBindings fills from the tagged views and includes.
        this(root, mapBindings(null, root, 5, sIncludes, null));
    }

    private PackageDetailsFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (FormBinding2) bindings[2], (LinearLayoutBaseBinding) bindings[3],
                (RecyclerBinding) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clears the binding tag once the view is mapped, so the view is not matched again.
        this.contentLayout.setTag(null);
        // Makes each include a child of this binding, so a rebind an include requests goes through
        // this binding.
        setContainedBinding(this.specificsLayout);
        setContainedBinding(this.additionalActions);
        setContainedBinding(this.packageHistory);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 already stands for a full rebind.
            mDirtyFlags = 2L;
        }
        specificsLayout.invalidateAll();
        additionalActions.invalidateAll();
        packageHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, under the lock; the includes are asked only when nothing
            // of its own is pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return specificsLayout.hasPendingBindings() || additionalActions.hasPendingBindings()
                || packageHistory.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        specificsLayout.setLifecycleOwner(lifecycleOwner);
        additionalActions.setLifecycleOwner(lifecycleOwner);
        packageHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the flags unchanged.
        if (8 == variableId) {
            this.packageActions = variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each include's pending bindings now, as part of this pass.
        executeBindingsOn(specificsLayout);
        executeBindingsOn(additionalActions);
        executeBindingsOn(packageHistory);
    }
}
