/*
 * Binds the point selection screen to a SelectPointViewModel. Three LiveData drive the screen:
 * locker-unavailable texts, the source point DTO and the action button label. Together they set
 * the title, icon and hint texts and visibility, the footer, the secondary button label and an
 * included map search item. executeBindings() registers each LiveData at its own local index, and
 * onFieldChange() turns their emissions into dirty bits. The included StateLayoutBinding receives
 * the DTO and is executed, invalidated and given the lifecycle owner alongside this binding. Two
 * throttled click callbacks lead into _internalCallbackOnClick(), which reads the view model at
 * click time and posts to its popup, selected-point or map-move LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

import callback.BindingCallback;
import app.meta.Unit;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.enum_.PointType;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.LocalizeMeAutocompleteTextView;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Dirty bits: 1 lockerNotAvailableText, 2 the included map search item, 4 previewPoint, 8
 * actionButtonText, 16 viewModel, 32 full rebind. Each view group in executeBindings() checks its own bit plus
 * 16 and 32.
 */
public final class SelectPointBinding extends SelectPointFragmentBinding
        implements ActionListener {

    /**
     * Callbacks with ids 2 and 1, built with this binding as listener; executeBindings() attaches
     * them only on a full rebind.
     */
    public final BindingCallback mCallback2;
    public final BindingCallback mCallback1;

    /**
     * The view in slot 1 contains the map search item layout, and that layout's binding is placed
     * in slot 7.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no binding expressions, mapped to slots 8 to 21.
     */
    public static final SparseIntArray sViewIds;

    // bit mask of the bindings that still have to be executed
    public long dirtyFlags;

    static {
        // 22 is the same slot count that bindViews passes to mapBindings.
        final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1,
                new String[]{"recycler_item_map_search"},
                new int[]{7},
                new int[]{R.layout.recycler_item_map_search});

        final SparseIntArray viewIds = new SparseIntArray();
        sViewIds = viewIds;
        viewIds.put(R.id.rootLayout, 8);
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(R.id.autocomplete_layout, 10);
        viewIds.put(R.id.autocomplete_tv, 11);
        viewIds.put(R.id.filter_list, 12);
        viewIds.put(R.id.map, 13);
        viewIds.put(R.id.search_here_button, 14);
        viewIds.put(R.id.show_list_button, 15);
        viewIds.put(R.id.selected_point_title, 16);
        viewIds.put(R.id.standardBottomSheet, 17);
        viewIds.put(R.id.search_result_root, 18);
        viewIds.put(R.id.search_result_text, 19);
        viewIds.put(R.id.search_result_recycler, 20);
        viewIds.put(R.id.show_map_button, 21);
    }

    public SelectPointBinding(final View rootView) {
        this(rootView, bindViews(rootView));
    }

    private static Object[] bindViews(View rootView) {
        // Both tables together fill slots 0 to 21; the constructor's casts depend on this slot
        // order.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 22, sIncludes, sViewIds);
        return bindings;
    }

    private SelectPointBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextInputLayout) bindings[10], (LocalizeMeAutocompleteTextView) bindings[11], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[12],
                (FragmentContainerView) bindings[13], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[14], (RecyclerView) bindings[20],
                (TextView) bindings[19], (StateLayoutBinding) bindings[7], (MaterialButton) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[1],
                (MaterialButton) bindings[15], (MaterialButton) bindings[21], (FrameLayout) bindings[17],
                (ToolbarView) bindings[9]);
        TextInputLayout autocompleteLayout = (TextInputLayout) bindings[10];
        LocalizeMeAutocompleteTextView autocompleteView = (LocalizeMeAutocompleteTextView) bindings[11];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        RecyclerView filterList = (RecyclerView) bindings[12];
        FragmentContainerView mapContainer = (FragmentContainerView) bindings[13];
        TextView titleText = (TextView) bindings[5];
        ImageView iconImage = (ImageView) bindings[3];
        TextView hintText = (TextView) bindings[4];
        ConstraintLayout rootContainer = (ConstraintLayout) bindings[8];
        MaterialButton searchHereButton = (MaterialButton) bindings[14];
        RecyclerView searchResultRecycler = (RecyclerView) bindings[20];
        ConstraintLayout searchResultRoot = (ConstraintLayout) bindings[18];
        TextView searchResultText = (TextView) bindings[19];
        StateLayoutBinding mapSearchItem = (StateLayoutBinding) bindings[7];
        MaterialButton actionButton = (MaterialButton) bindings[6];
        TextView bottomText = (TextView) bindings[2];
        ConstraintLayout pointLayout = (ConstraintLayout) bindings[1];
        TextView selectedPointTitle = (TextView) bindings[16];

        // Set after the super call, so dirtyFlags is still 0 while the superclass constructor
        // runs; invalidateAll() below replaces -1 with 32.
        dirtyFlags = -1L;

        // Each bound view's tag is cleared after mapping, since mapBindings has already read it.
        coordinator.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        hintView.setTag(null);

        // the included layout binding reports to this binding as its container
        androidx.databinding.ViewDataBinding included = stateLayout;
        if (included != null) {
            setContainedBinding(included);
        }

        secondaryButton.setTag(null);
        footerText.setTag(null);
        rootLayout.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback2 = new BindingCallback(2, 6, this);
        mCallback1 = new BindingCallback(1, 6, this);

        // Also invalidates the included binding, so both bind fully on their first pass.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 1 matches mCallback1, which executeBindings() attaches to footerText. Id 2 matches mCallback2, attached
     * to secondaryButton. Both ids do nothing before viewModel is set.
     */
    @Override
    public final void _internalCallbackOnClick(final int buttonId) {
        boolean shouldTriggerAction;

        if (buttonId == 1) {
            SelectPointViewModel vm = viewModel;
            shouldTriggerAction = vm != null;
            if (shouldTriggerAction) {
                vm._popup.setValue(Unit.UNIT);
            }
        } else if (buttonId == 2) {
            SelectPointViewModel vm = viewModel;
            shouldTriggerAction = vm != null;
            if (shouldTriggerAction) {
                androidx.lifecycle.LiveData triggerLiveData = vm.sourceTrigger;
                // The current DTO; when there is none, a click on id 2 does nothing.
                var inputDTO = (SelectPointDto) triggerLiveData.getValue();
                boolean isEnabled = inputDTO != null;

                if (isEnabled) {
                    boolean availabilityCheck = inputDTO.isEnabled();
                    // A disabled point shows the popup instead of selecting the point or moving
                    // the map.
                    if (!availabilityCheck) {
                        vm._popup.setValue(Unit.UNIT);
                    } else {
                        // Dispatch by map mode ordinal: 0, 1 and 5 select the point, 2 and 3 move
                        // the map to it, and 4 moves for a locker and selects any other type. Any
                        // other ordinal does nothing.
                        int mode = vm.mapMode.ordinal();

                        if (mode == 0 || mode == 1) {
                            vm._selectedPoint
                                    .setValue(triggerLiveData.getValue());
                        } else if (mode == 2 || mode == 3) {
                            vm._mapMoves
                                    .setValue(inputDTO);
                        } else if (mode == 4) {
                            boolean isLocker = inputDTO.getPointType()
                                    == PointType.LOCKER;
                            if (isLocker) {
                                vm._mapMoves
                                        .setValue(inputDTO);
                            } else {
                                vm._selectedPoint
                                        .setValue(inputDTO);
                            }
                        } else if (mode == 5) {
                            vm._selectedPoint
                                    .setValue(triggerLiveData.getValue());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;
        int actionLabelRes;

        int titleValue;
        int hintValue;
        boolean hasSelection;
        boolean pointEnabled;

        SelectPointDto dtoData;

        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }

        SelectPointViewModel vmRef = viewModel;

        long pointsFlag = dirtyMask & 61L;

        if (pointsFlag != 0) {
            if ((dirtyMask & 49L) != 0) {
                androidx.lifecycle.LiveData textsLiveData = vmRef != null
                        ? vmRef.lockerNotAvailableText : null;
                // Index 0 raises bit 1 in onFieldChange(); registering null drops any earlier
                // subscription when no view model is set.
                updateLiveDataRegistration(0, textsLiveData);

                Pair texts = textsLiveData != null ? (Pair) textsLiveData.getValue() : null;

                Integer hintId;
                Integer titleId;
                // The pair's first element is the hint resource and its second the title resource;
                // a missing pair or element unboxes to 0.
                if (texts != null) {
                    hintId = (Integer) texts.getFirst();
                    titleId = (Integer) texts.getSecond();
                } else {
                    titleId = null;
                    hintId = null;
                }
                hintValue = androidx.databinding.ViewDataBinding.safeUnbox(hintId);
                titleValue = androidx.databinding.ViewDataBinding.safeUnbox(titleId);
            } else {
                titleValue = 0;
                hintValue = 0;
            }

            if ((dirtyMask & 52L) != 0) {
                androidx.lifecycle.LiveData pointLiveData = vmRef != null ? vmRef.sourceTrigger : null;
                // Index 2 raises bit 4 in onFieldChange().
                updateLiveDataRegistration(2, pointLiveData);

                dtoData = pointLiveData != null ? (SelectPointDto) pointLiveData.getValue() : null;

                if (dtoData != null) {
                    pointEnabled = dtoData.isEnabled();
                } else {
                    pointEnabled = false;
                }
                // Title, icon and hint show when there is no point or it is disabled, and the
                // footer shows only for an enabled point. Example: a null DTO gives pointEnabled
                // false and hasSelection true.
                hasSelection = !pointEnabled;
            } else {
                dtoData = null;
                pointEnabled = false;
                hasSelection = false;
            }

            if ((dirtyMask & 56L) != 0) {
                androidx.lifecycle.LiveData actionLiveData = vmRef != null
                        ? vmRef.actionButtonText : null;
                // Index 3 raises bit 8 in onFieldChange(); a null label unboxes to 0.
                updateLiveDataRegistration(3, actionLiveData);
                actionLabelRes = androidx.databinding.ViewDataBinding.safeUnbox(
                        actionLiveData != null ? (Integer) actionLiveData.getValue() : null);
            } else {
                actionLabelRes = 0;
            }
        } else {
            hasSelection = false;
            dtoData = null;
            actionLabelRes = 0;
            titleValue = 0;
            pointEnabled = false;
            hintValue = 0;
        }

        if ((dirtyMask & 49L) != 0) {
            titleView.setText(titleValue);
            hintView.setText(hintValue);
        }

        if ((dirtyMask & 52L) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(titleView, hasSelection, null);
            BindingAdaptersKt.setVisibleOrHidden(iconView, hasSelection,
                    null);
            BindingAdaptersKt.setVisibleOrHidden(hintView, hasSelection,
                    null);

            // The included item receives the same DTO, null included.
            stateLayout.setDto(dtoData);

            BindingAdaptersKt.setVisibleOrHidden(footerText, pointEnabled, null);
        }

        if ((dirtyMask & 56L) != 0) {
            secondaryButton.setText(actionLabelRes);
        }

        // Click listeners are set only on a full rebind, because the handlers read viewModel
        // themselves.
        if ((dirtyMask & 32L) != 0) {
            BindingAdaptersKt.setOnClickThrottled(secondaryButton, mCallback2);
            BindingAdaptersKt.setOnClickThrottled(footerText, mCallback1);
        }

        // Runs the included binding's pending work on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(stateLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if either this binding or the included one still has unexecuted bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return stateLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Index to bit: 0 texts to 1, 1 included item to 2, 2 point to 4, 3 action text to 8. Indices
     * 0, 2 and 3 match those used in executeBindings(). Only change kind 0 marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(final int index, final Object change, final int action) {
        boolean handled = false;
        // Returning true lets the base class schedule a rebind for the raised bit; false leaves
        // the flags unchanged.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData actionLiveData = (androidx.lifecycle.LiveData) change;
                    if (action == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            handled = true;
                        }
                    }
                    return handled;
                }
                androidx.lifecycle.LiveData pointLiveData = (androidx.lifecycle.LiveData) change;
                if (action == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            // index 1 is the included map search item binding
            StateLayoutBinding binding = (StateLayoutBinding) change;
            if (action == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        androidx.lifecycle.LiveData textsLiveData = (androidx.lifecycle.LiveData) change;
        if (action == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(final int type, final Object model) {
        if (65 == type) {
            viewModel = (SelectPointViewModel) model;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(65);
            requestRebind();

            return true;
        }
        return false;
    }
}
