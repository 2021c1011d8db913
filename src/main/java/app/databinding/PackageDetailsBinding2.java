/*
 * Binds the package details screen to a PackageDetailsViewModel. It observes the view model's
 * package details and accessibility LiveData, shows or hides the scroll view and included sections
 * from them, and pushes values into eight included bindings before running their own bindings.
 * setVariable and the LiveData callbacks in onFieldChange raise dirty bits; executeBindings takes
 * and clears them and recomputes only the groups whose masks match. Clicks in the accessibility
 * section come back through the two BindingCallback objects into _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import callback.CallbackHandler;
import listener.ActionListener;
import app.packagedetails.PackageDetailsDto;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Package details screen. Dirty bits: 0x1 to 0x200 come from cases 0 to 9 in onFieldChange, 0x400 from setting
 * the view model, and 0x800 from invalidateAll. 0x1000 and 0x2000 are added within a single pass
 * to record whether the history list is null or present.
 */
public final class PackageDetailsBinding2 extends PackageDetailsBinding implements ActionListener
{
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public final CallbackHandler callback;
    public final BindingCallback historyObserver;
    public final BindingCallback packageObserver;

    public long dirtyFlags;

    public PackageDetailsBinding2(final View view) {
        // Fifteen slots: 0 to 2 are the root, the scroll view and the content layout, 3 to 10 are
        // the included bindings from INCLUDES, and 11 to 14 are the plain views from VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 15, PackageDetailsBinding2.INCLUDES, PackageDetailsBinding2.VIEW_IDS));
    }

    private PackageDetailsBinding2(final View view, final Object[] bindings) {
        super(
                (Object)null,
                view,
                (ToggleBinding)bindings[8],
                (LinearLayoutBaseBinding)bindings[6],
                (PackageDetailsBinding5)bindings[4],
                (ConstraintLayout)bindings[2],
                (RecyclerBinding)bindings[10],
                (NestedScrollView)bindings[1],
                (ContainerBaseBinding)bindings[9],
                (PlainBinding)bindings[3],
                (DetailsBinding)bindings[7],
                (FormBinding2)bindings[5],
                (SwipeRefreshLayout)bindings[12],
                (ToolbarView)bindings[11]
        );
        final View historyBackground = (View)bindings[13];
        final View surfaceBackground = (View)bindings[14];
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces
        // the flags with 0x800.
        this.dirtyFlags = -1L;
        // Each included binding that is not null is registered as contained by this one; the same
        // null check guards each include below.
        if (super.accessibility != null) {
            setContainedBinding(super.accessibility);
        }
        if (super.additionalActions != null) {
            setContainedBinding(super.additionalActions);
        }
        if (super.header != null) {
            setContainedBinding(super.header);
        }
        super.contentLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        if (super.history != null) {
            setContainedBinding(super.history);
        }
        super.scrollView.setTag((Object)null);
        if (super.sectionedActions != null) {
            setContainedBinding(super.sectionedActions);
        }
        if (super.sharedPackage != null) {
            setContainedBinding(super.sharedPackage);
        }
        if (super.detailsShared != null) {
            setContainedBinding(super.detailsShared);
        }
        if (super.specifics != null) {
            setContainedBinding(super.specifics);
        }
        // Tags the root with this binding so the view can be mapped back to it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 3 are the values _internalCallbackOnClick switches on. 2 arrives through the restore
        // listener and 3 through the toggle listener.
        this.historyObserver = new BindingCallback(2, 6, this);
        // callback is handed to the shared-title include as its view model when invalidation bit
        // 0x800 is processed.
        this.callback = new CallbackHandler(this);
        this.packageObserver = new BindingCallback(3, 6, this);
        // Runs last so the two observers and the callback above already exist when the first pass
        // wires them into the includes.
        this.invalidateAll();
    }

    /**
     * Routes clicks by id. For 3, if the accessibility LiveData holds TRUE the view model's show
     * event is emitted, otherwise toggleSbAccessibility is called. For 2, the restore event is
     * emitted. Any other id, or a null view model, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // b starts true and becomes false only when a view model exists, so the return below skips
        // the call when the view model is null.
        boolean b = true;
        if (n != 2) {
            if (n != 3) {
                return;
            }
            final PackageDetailsViewModel viewModel = super.viewModel;
            if (viewModel != null) {
                b = false;
            }
            if (b) {
                return;
            }
            // areEqual against Boolean.TRUE treats a null value like FALSE, so an unset LiveData
            // leads to the toggle branch.
            if (Intrinsics.areEqual(viewModel.getSbAccessibility().getValue(), Boolean.TRUE)) {
                viewModel.mutableShowEvent.setValue(unit);
            }
            else {
                viewModel.toggleSbAccessibility();
            }
        }
        else {
            final PackageDetailsViewModel viewModel = super.viewModel;
            if (viewModel != null) {
                b = false;
            }
            if (b) {
                return;
            }
            // Emits Unit as the value; the event carries no data.
            viewModel.mutableRestoreEvent.setValue(unit);
        }
    }

    /**
     * Recomputes in three groups, keyed by masks over the taken flags. 0x800 wires the listeners.
     * 0xC20 (invalidation, a new view model or a package details change) re-reads the details.
     * 0xC80 (the same two plus an accessibility change) re-reads the accessibility flag. Values
     * are pushed into the includes first and their own bindings run at the end, so they show the
     * new values in the same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PackageDetailsViewModel viewModel = super.viewModel;
        PackageDetailsDto details;
        String sharedTitle;
        List historyItems;
        boolean hasDetails;
        boolean hasHistory;
        boolean showSharedPackage;
        boolean showAccessibility;
        Boolean sbAccessibility;
        // 0xCA0 is the union of both LiveData groups. When none of its bits is set, every derived
        // value keeps its default, and the blocks that read those values are gated by the same
        // masks, so the defaults are never applied to views.
        if ((dirtyFlags & 0xCA0L) != 0L) {
            final long detailsChanged = dirtyFlags & 0xC20L;
            if (detailsChanged != 0L) {
                androidx.lifecycle.LiveData packageDetails;
                if (viewModel != null) {
                    packageDetails = viewModel.getPackageDetails();
                }
                else {
                    packageDetails = null;
                }
                // Re-registers local field 5 on the current LiveData, or on null when there is no
                // view model. A later change to that LiveData reaches onFieldChange case 5 and
                // raises 0x20.
                this.updateLiveDataRegistration(5, packageDetails);
                if (packageDetails != null) {
                    details = (PackageDetailsDto) packageDetails.getValue();
                }
                else {
                    details = null;
                }
                Boolean accessibilityVisible;
                Boolean sharedPackageVisible;
                if (details != null) {
                    sharedTitle = details.sharedTitle;
                    accessibilityVisible = details.accessibilityVisible;
                    historyItems = details.history;
                    sharedPackageVisible = details.sharedPackageVisible;
                }
                else {
                    sharedPackageVisible = null;
                    accessibilityVisible = null;
                    historyItems = null;
                    sharedTitle = null;
                }
                hasDetails = details != null;
                // safeUnbox turns a null Boolean into false, so missing details hide the
                // accessibility and shared package sections.
                showAccessibility = ViewDataBinding.safeUnbox(accessibilityVisible);
                hasHistory = historyItems != null;
                showSharedPackage = ViewDataBinding.safeUnbox(sharedPackageVisible);
                // Records whether the history list exists, so its emptiness is only checked when it does
                if (detailsChanged != 0L) {
                    if (hasHistory) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                showSharedPackage = false;
                hasDetails = false;
                showAccessibility = false;
                historyItems = null;
                details = null;
                sharedTitle = null;
                hasHistory = false;
            }
            if ((dirtyFlags & 0xC80L) != 0L) {
                androidx.lifecycle.LiveData sbAccessibilityData;
                if (viewModel != null) {
                    sbAccessibilityData = viewModel.getSbAccessibility();
                }
                else {
                    sbAccessibilityData = null;
                }
                // Local field 7 tracks the accessibility LiveData; its changes raise 0x80 through
                // onFieldChange case 7.
                this.updateLiveDataRegistration(7, sbAccessibilityData);
                if (sbAccessibilityData != null) {
                    sbAccessibility = (Boolean) sbAccessibilityData.getValue();
                }
                else {
                    sbAccessibility = null;
                }
            }
            else {
                sbAccessibility = null;
            }
        }
        else {
            sbAccessibility = null;
            showSharedPackage = false;
            hasDetails = false;
            showAccessibility = false;
            historyItems = null;
            details = null;
            sharedTitle = null;
            hasHistory = false;
        }
        // True only when the history list exists and is not empty. With an empty list, 0x2000 is
        // set but isEmpty makes this false; with no list, 0x1000 is set and this stays false.
        final boolean historyNotEmpty = (dirtyFlags & 0x2000L) != 0L ? !(historyItems != null ? historyItems.isEmpty() : false) : false;
        final long detailsDirty = dirtyFlags & 0xC20L;
        // The history section is shown only when the details were recomputed in this pass and the
        // list has items.
        final boolean showHistory = detailsDirty != 0L ? hasHistory ? historyNotEmpty : false : false;
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Only invalidateAll sets 0x800, so the two click listeners and the callback are wired
            // once per full invalidation.
            super.accessibility.setRestoreClickListener(this.historyObserver);
            super.accessibility.setToggleClickListener(this.packageObserver);
            final DetailsBinding detailsShared = super.detailsShared;
            final CallbackHandler callback = this.callback;
            // detailsShared is cast to SharedTitleBinding and its fields are set directly. Each
            // push stores the value, raises that binding's dirty bit, notifies its property id and
            // requests a rebind, the same steps that CourierBinding's setters take.
            final SharedTitleBinding sharedTitleBinding = (SharedTitleBinding) detailsShared;
            sharedTitleBinding.mViewModel = callback;
            synchronized (sharedTitleBinding) {
                sharedTitleBinding.dirtyFlags |= 0x2L;
            }
            sharedTitleBinding.notifyPropertyChanged(45);
            sharedTitleBinding.requestRebind();
        }
        if (detailsDirty != 0L) {
            // Each include's root visibility follows its own derived flag. The header and the
            // specifics binding receive the whole details object, which may be null.
            BindingAdaptersKt.setVisible(super.accessibility.getRoot(), showAccessibility);
            final PackageItemBinding4 t = (PackageItemBinding4) super.header;
            t.viewModel = details;
            synchronized (t) {
                t.dirtyFlags |= 0x2L;
            }
            t.notifyPropertyChanged(18);
            t.requestRebind();
            BindingAdaptersKt.setVisible(super.history.getRoot(), showHistory);
            // The scroll view's visibility follows whether any details exist.
            BindingAdaptersKt.setVisibleOrHidden(super.scrollView, hasDetails, null);
            BindingAdaptersKt.setVisible(super.sharedPackage.getRoot(), showSharedPackage);
            final SharedTitleBinding z2 = (SharedTitleBinding) super.detailsShared;
            z2.mText = sharedTitle;
            synchronized (z2) {
                z2.dirtyFlags |= 0x1L;
            }
            z2.notifyPropertyChanged(12);
            z2.requestRebind();
            final PackageDetailsBinding4 a = (PackageDetailsBinding4) super.specifics;
            a.viewModel = details;
            synchronized (a) {
                // Raised together with the specifics binding's viewModel field, in the same way as
                // the other pushes.
                a.mDirtyFlags |= 0x400000L;
            }
            a.notifyPropertyChanged(38);
            a.requestRebind();
        }
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            // The accessibility value goes both to the accessibility section and to the header's
            // isExpanded, so the two stay in step; a null value is passed through unchanged.
            super.accessibility.setSbAccessibility(sbAccessibility);
            final PackageItemBinding4 t2 = (PackageItemBinding4) super.header;
            t2.isExpanded = sbAccessibility;
            synchronized (t2) {
                t2.dirtyFlags |= 0x1L;
            }
            t2.notifyPropertyChanged(58);
            t2.requestRebind();
        }
        // Runs each include's pending bindings after the values above were pushed, so their views
        // reflect this pass.
        executeBindingsOn(super.sharedPackage);
        executeBindingsOn(super.header);
        executeBindingsOn(super.specifics);
        executeBindingsOn(super.additionalActions);
        executeBindingsOn(super.detailsShared);
        executeBindingsOn(super.accessibility);
        executeBindingsOn(super.sectionedActions);
        executeBindingsOn(super.history);
    }

    /**
     * Checks this binding's flags under the lock, then each include in the same order as
     * executeBindingsOn, returning at the first one that has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.sharedPackage.hasPendingBindings()) {
            return true;
        }
        if (super.header.hasPendingBindings()) {
            return true;
        }
        if (super.specifics.hasPendingBindings()) {
            return true;
        }
        if (super.additionalActions.hasPendingBindings()) {
            return true;
        }
        if (super.detailsShared.hasPendingBindings()) {
            return true;
        }
        if (super.accessibility.hasPendingBindings()) {
            return true;
        }
        if (super.sectionedActions.hasPendingBindings()) {
            return true;
        }
        if (super.history.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x800 alone. That bit falls in both recompute masks and in
     * the wiring mask, so one pass redoes everything; the includes are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        super.sharedPackage.invalidateAll();
        super.header.invalidateAll();
        super.specifics.invalidateAll();
        super.additionalActions.invalidateAll();
        super.detailsShared.invalidateAll();
        super.accessibility.invalidateAll();
        super.sectionedActions.invalidateAll();
        super.history.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps local field ids 0 to 9 to the bits 1 << id; for example, 5 maps to 0x20 and 7 to 0x80.
     * A bit is raised and true returned only when the field id n is 0 (BR._all, a change of the
     * whole object). Any other field id or local id returns false with no effect.
     */
    @Override
    public final boolean onFieldChange(int dirtyFlags, final Object o, final int n) {
        final int n2 = 1;
        boolean b = false;
        boolean b2 = false;
        switch (dirtyFlags) {
            case 0: {
                final PlainBinding shapeDetails = (PlainBinding)o; {
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                            b2 = true;
                        }
                    }
                    return b2;
                }
            }
            case 1: {
                final ContainerBaseBinding banner = (ContainerBaseBinding)o; {
                    // dirtyFlags is reused here as a 0-or-1 result, not as the binding's bits.
                    dirtyFlags = b ? 1 : 0;
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x2L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 2: {
                final RecyclerBinding history = (RecyclerBinding)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 3: {
                final LinearLayoutBaseBinding headerContainer = (LinearLayoutBaseBinding)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 4: {
                final ToggleBinding toggle = (ToggleBinding)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 5: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x20L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 6: {
                final PackageDetailsBinding5 packageItemContainer = (PackageDetailsBinding5)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x40L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 7: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x80L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 8: {
                final FormBinding2 showForm = (FormBinding2)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            case 9: {
                final DetailsBinding statuses = (DetailsBinding)o; {
                    dirtyFlags = (b ? 1 : 0);
                    if (n == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x200L;
                            dirtyFlags = n2;
                        }
                    }
                    return dirtyFlags != 0;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Hands the same owner to every include, so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.sharedPackage.setLifecycleOwner(lifecycleOwner);
        super.header.setLifecycleOwner(lifecycleOwner);
        super.specifics.setLifecycleOwner(lifecycleOwner);
        super.additionalActions.setLifecycleOwner(lifecycleOwner);
        super.detailsShared.setLifecycleOwner(lifecycleOwner);
        super.accessibility.setLifecycleOwner(lifecycleOwner);
        super.sectionedActions.setLifecycleOwner(lifecycleOwner);
        super.history.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 65 is accepted; the cast throws ClassCastException for a value of another type. Bit
     * 0x400 lies in both 0xC20 and 0xC80, so a new view model makes the next pass re-read and
     * re-register both LiveData.
     */
    @Override
    public final boolean setVariable(final int n, final Object baseViewModel) {
        if (65 == n) {
            super.viewModel = (PackageDetailsViewModel)baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            this.notifyPropertyChanged(65);
            this.requestRebind();
            return true;
        }
        return false;
    }

    static {
        // 15 matches the size passed to mapBindings in the constructor. The eight includes take slots 3 to
        // 10, in the same order as their layout ids and names. Slots 11 to 14 are the plain views
        // below.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        PackageDetailsBinding2.INCLUDES.setIncludes(2, new String[] { "layout_shared_package", "package_details_header", "package_details_specifics_common", "package_additional_actions", "package_details_shared", "package_details_accessibility", "package_details_sectioned_actions", "package_history" }, new int[] { 3, 4, 5, 6, 7, 8, 9, 10 }, new int[] { R.layout.layout_shared_package, R.layout.package_details_header, R.layout.package_details_specifics_common, R.layout.package_additional_actions, R.layout.package_details_shared, R.layout.package_details_accessibility, R.layout.package_details_sectioned_actions, R.layout.package_history });
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 11);
        PackageDetailsBinding2.VIEW_IDS.put(R.id.swipe_refresh_layout, 12);
        PackageDetailsBinding2.VIEW_IDS.put(R.id.package_history_background, 13);
        PackageDetailsBinding2.VIEW_IDS.put(R.id.surface_background, 14);
    }
}
