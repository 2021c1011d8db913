/*
 * Connects a ConsentsViewModel to the consents screen. setVariable stores the model and marks bit
 * 0x10, and LiveData changes on expanded, consents, lastStep and loading mark bits 0x1 to 0x8
 * through onFieldChange. A later executeBindings pass reads and clears those bits under the lock
 * and updates only the views whose bits are set. The accept button's click goes through callback
 * into _internalCallbackOnClick, while the root layout's click goes through consentsCallback,
 * whose T field is pointed at the current model on each text rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import callback.BindingCallback;

/**
 * Binds the consents screen to a ConsentsViewModel under id 65. Clicks on the accept button come
 * back through _internalCallbackOnClick.
 */
public final class ConsentsBinding2 extends ConsentsBinding implements ActionListener {

    /**
     * Created once in the constructor and attached to the accept button only when bit 0x20 is set,
     * so later rebinds keep the same listener.
     */
    public final BindingCallback callback;

    /**
     * Created lazily on the first rebind with a non-null model and reused afterwards; each text
     * rebind points its T at the current model before it becomes the root layout's click handler.
     */
    public androidx.activity.e_2 consentsCallback;

    /**
     * Input bits: 0x1 expanded, 0x2 consents, 0x4 lastStep, 0x8 loading, 0x10 view model, 0x20
     * full rebind. executeBindings() adds 0x40/0x80, 0x100/0x200 and 0x400/0x800 for the false/true or
     * null/non-null case of the first three.
     */
    public long dirtyFlags;

    /**
     * Maps views that carry no binding expression to slots 14 to 18 of the bindings array so
     * mapBindings places them there; none of them gets a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        sViewsWithIds = indexMap;
        indexMap.put(R.id.activity_title_layout, 14);
        sViewsWithIds.put(R.id.activity_title, 15);
        sViewsWithIds.put(R.id.consents_layout, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.separator, 18);
    }

    public ConsentsBinding2(View root) {
        // 19 is the size of the bindings array: slots 0 to 13 hold bound views and 14 to 18 the
        // id-only views listed above.
        this(root, mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private ConsentsBinding2(View root, Object[] bindings) {
        // Slot numbers must match the layout's tag order; slot 0 is the root ConstraintLayout,
        // which has no field and is only untagged below.
        super(null, root, (MaterialButton) bindings[11], (ImageButton) bindings[1], (MaterialCheckBox) bindings[5], (ImageButton) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (ConstraintLayout) bindings[7], (ProgressBar) bindings[12], (View) bindings[13], (ImageButton) bindings[9]);
        dirtyFlags = -1;
        this.acceptButton.setTag(null);
        this.infoButton.setTag(null);
        this.checkBox.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.linkText.setTag(null);
        this.moreText.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.divider.setTag(null);
        this.backButton.setTag(null);
        // Storing the binding under the dataBinding tag lets the library return this instance for
        // the root view later instead of building another one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback = new BindingCallback(1, 6, this);
        // Replaces the -1 set above with 0x20 and schedules the first pass, which applies every
        // view at once.
        invalidateAll();
    }

    /**
     * Each input mask selects a group of views: 0x31 the link visibility and expand icon, 0x32 the
     * checkbox and container, 0x34 the button text and info and close buttons, 0x38 the progress
     * bar and divider, 0x30 the texts and root click, and 0x20 the accept click. For example, a
     * change to loading alone gives dirty 0x8, so only the 0x38 block runs and the texts keep
     * their last values.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConsentsViewModel cc = this.viewModel;
        String moreInfo;
        String body;
        String title;
        String link;
        androidx.activity.e_2 rootClick;
        boolean expanded;
        Drawable expandDrawable;
        List consents;
        int hasConsents;
        boolean lastStep;
        boolean notLastStep;
        String buttonText;
        boolean loading;

        // With none of bits 0x1 to 0x20 set, no value is read; every local takes its default and
        // each block below skips.
        if ((0x3FL & dirty) != 0L) {

            // Model text is read only when the model or a full rebind is pending; with a null
            // model every text becomes null and the root click is cleared.
            if ((dirty & 0x30L) != 0L && cc != null) {
                moreInfo = cc.moreInfo;
                body = cc.body;
                title = cc.title;
                link = cc.link;
                rootClick = this.consentsCallback;
                if (rootClick == null) {
                    rootClick = new androidx.activity.e_2();
                    this.consentsCallback = rootClick;
                }
                rootClick.T = cc;
            } else {
                moreInfo = null;
                rootClick = null;
                body = null;
                title = null;
                link = null;
            }

            long expandedDirty = dirty & 0x31L;
            if (expandedDirty != 0L) {
                androidx.lifecycle.LiveData expandedData;
                if (cc != null) {
                    expandedData = cc.expanded;
                } else {
                    expandedData = null;
                }
                // Index 0 pairs with case 0 in onFieldChange(), which sets bit 0x1, the bit tested here.
                // Indices 1 to 3 follow the same pattern for 0x2, 0x4 and 0x8.
                updateLiveDataRegistration(0, expandedData);
                // safeUnbox turns a missing LiveData or a null value into false, so the collapsed
                // state shows until the model reports true.
                expanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if (expandedDirty != 0L) {
                    // Records the outcome in the derived bits: 0x80 when expanded and 0x40 when
                    // not.
                    dirty |= expanded ? 0x80L : 0x40L;
                }
                expandDrawable = expanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), R.drawable.ic_collapse)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), R.drawable.ic_expand);
            } else {
                expandDrawable = null;
                expanded = false;
            }

            long consentsDirty = dirty & 0x32L;
            if (consentsDirty != 0L) {
                androidx.lifecycle.LiveData consentsData;
                if (cc != null) {
                    consentsData = cc.consents;
                } else {
                    consentsData = null;
                }
                // Registering slot 1 observes the list LiveData, or drops the previous observer
                // when the model or its LiveData is null.
                updateLiveDataRegistration(1, consentsData);
                if (consentsData != null) {
                    consents = (List) consentsData.getValue();
                } else {
                    consents = null;
                }
                // hasConsents records only that a list exists; an empty list still counts here,
                // and emptiness is checked after this block.
                if (consents != null) {
                    hasConsents = 1;
                } else {
                    hasConsents = 0;
                }
                if (consentsDirty != 0L) {
                    if (hasConsents != 0) {
                        // 0x200 marks a non-null list and 0x100 a null one, and only 0x200 lets
                        // the isEmpty check below run.
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x100L;
                    }
                }
            } else {
                consents = null;
                hasConsents = 0;
            }

            long lastStepDirty = dirty & 0x34L;
            if (lastStepDirty != 0L) {
                androidx.lifecycle.LiveData lastStepData;
                if (cc != null) {
                    lastStepData = cc.lastStep;
                } else {
                    lastStepData = null;
                }
                updateLiveDataRegistration(2, lastStepData);
                lastStep = androidx.databinding.ViewDataBinding.safeUnbox(lastStepData != null ? (Boolean) lastStepData.getValue() : null);
                if (lastStepDirty != 0L) {
                    dirty |= lastStep ? 0x800L : 0x400L;
                }
                // notLastStep drives the close button, so on the last step the info button shows
                // and the close button hides, and the reverse holds on earlier steps; the label
                // likewise switches between confirm and next.
                notLastStep = !lastStep;
                if (lastStep) {
                    buttonText = this.acceptButton.getResources().getString(R.string.confirm);
                } else {
                    buttonText = this.acceptButton.getResources().getString(R.string.next);
                }
            } else {
                buttonText = null;
                lastStep = false;
                notLastStep = false;
            }

            if ((dirty & 0x38L) != 0L) {
                androidx.lifecycle.LiveData loadingData;
                if (cc != null) {
                    loadingData = cc.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            buttonText = null;
            lastStep = false;
            moreInfo = null;
            expandDrawable = null;
            notLastStep = false;
            rootClick = null;
            body = null;
            title = null;
            link = null;
            consents = null;
            hasConsents = 0;
            expanded = false;
        }

        // Example: a non-null empty list sets 0x200 and isEmpty returns true, so notEmpty is false
        // and the checkbox hides; a null list sets 0x100, so notEmpty stays false without calling
        // isEmpty.
        boolean notEmpty = (dirty & 0x200L) != 0L ? !(consents != null ? consents.isEmpty() : false) : false;
        long consentsDirty = dirty & 0x32L;
        boolean showConsents;
        if (consentsDirty != 0L) {
            // The checkbox and container show only for a list with at least one element.
            showConsents = hasConsents != 0 ? notEmpty : false;
        } else {
            showConsents = false;
        }

        if ((0x34L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.acceptButton, buttonText);
            BindingAdaptersKt.setVisibleOrHidden(this.infoButton, lastStep, null);
            BindingAdaptersKt.setVisibleOrHidden(this.closeButton, notLastStep, null);
        }

        if ((0x20L & dirty) != 0L) {
            // The accept click is attached only on a full rebind because the callback reads the
            // model at click time and need not change when the model does.
            BindingAdaptersKt.setOnClickEditMenu(this.acceptButton, callback);
        }

        if (consentsDirty != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.checkBox, showConsents, null);
            BindingAdaptersKt.setVisibleOrHidden(this.container, showConsents, null);
        }

        if ((0x30L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.bodyText, body);
            TextViewBindingAdapter.setText(this.linkText, link);
            TextViewBindingAdapter.setText(this.moreText, moreInfo);
            BindingAdaptersKt.setOnClickEditMenu(this.rootLayout, rootClick);
        }

        if ((0x31L & dirty) != 0L) {
            // The link text is visible only while expanded, and the same bits swap the back button
            // icon.
            BindingAdaptersKt.setVisibleOrHidden(this.linkText, expanded, null);
            this.backButton.setImageDrawable(expandDrawable);
        }
        if ((0x38L & dirty) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, loading, null);
            BindingAdaptersKt.setVisibleOrHidden(this.divider, loading, null);
        }
    }

    /**
     * Reports true while any bit is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x20 passes every group's mask test in executeBindings, so all views are set again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * Returning true tells the library that a rebind is needed; a field id other than 0, or a slot
     * above 3, returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int index, Object bindable, int i) {
        boolean changed = false;
        switch (index) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }

            default:
                return false;
        }
    }

    /**
     * Only id 65 is accepted. The model is stored before bit 0x10 is set, so the next pass reads
     * the new model; a null model is allowed and blanks the bound texts.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            this.viewModel = (ConsentsViewModel) variable;

            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(65);
            requestRebind();

            return true;
        }
        return false;
    }

    /**
     * sourceId is ignored, so every click routed here posts Unit to nextEvent, and with no model
     * the click does nothing; setValue needs the main thread, where click callbacks arrive.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ConsentsViewModel cc = this.viewModel;

        if ((cc != null ? 1 : 0) != 0) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            cc.nextEvent.setValue(unit);
        }
    }
}
