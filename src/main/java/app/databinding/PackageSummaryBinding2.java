/*
 * Binds one package item, read from an ArchiveInfo, to a summary card made of its own views and
 * three included bindings. setVariable stores the item or holder model and marks bit 0x10 or 0x20,
 * and the included bindings report through onFieldChange as bits 0x1 to 0x4. executeBindings
 * applies the item only when bit 0x10 or 0x80 is set. It pushes alias, name, waybill and statuses
 * into headerView and the COD badge and label into detailsView, then always runs the three child
 * bindings so their own pending values land in the same pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.archive.ArchiveInfo;
import listener.ActionListener;
import holder.HolderModel;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.release.R;
import callback.BindingCallback;

/**
 * Binds one package summary card with three included layouts. It is its own click listener, and
 * _internalCallbackOnClick forwards to the holder model set under id 9.
 */
public final class PackageSummaryBinding2 extends LoadingBaseBinding implements ActionListener {

    /**
     * Records which layouts are included into which parent views, so mapBindings can create the
     * child bindings in slots 7, 8 and 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    public final CardView codCard;

    public final CardView packageCard;

    public final BindingCallback callback;

    public long dirtyFlags;

    static {
        // 10 is the bindings array size: slots 0 to 6 hold views of this layout and 7 to 9 the
        // included bindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root view in slot 0 includes layout_shared_package as slot 7; the view in slot 2
        // includes base_package_info and cod_package_layout as slots 8 and 9.
        includes.setIncludes(0, new String[]{"layout_shared_package"}, new int[]{7}, new int[]{R.layout.layout_shared_package});
        includes.setIncludes(2, new String[]{"base_package_info", "cod_package_layout"}, new int[]{8, 9}, new int[]{R.layout.base_package_info, R.layout.cod_package_layout});
    }

    public PackageSummaryBinding2(View root) {
        // No id-only views exist, so null takes the place of the id map.
        this(root, mapBindings(null, root, 10, includes, null));
    }

    private PackageSummaryBinding2(View root, Object[] bindings) {
        super(null, root, (TextPairBinding) bindings[8], (ImageCardBinding) bindings[9], (ProgressBar) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (PlainBinding) bindings[7], (TextView) bindings[5]);
        // Starts with every bit set, but invalidateAll() at the end of the constructor replaces this with
        // 0x80.
        dirtyFlags = -1;
        // Making each child a contained binding routes a rebind requested by a child through this
        // binding.
        androidx.databinding.ViewDataBinding viewBinder = headerView;
        if (viewBinder != null) {
            setContainedBinding(viewBinder);
        }
        androidx.databinding.ViewDataBinding viewBinder2 = detailsView;
        if (viewBinder2 != null) {
            setContainedBinding(viewBinder2);
        }
        progressBar.setTag(null);
        imageView.setTag(null);
        // The card fields belong to this class rather than the base binding, so they are set here
        // after the super call.
        this.packageCard = (CardView) bindings[0];
        this.packageCard.setTag(null);
        this.codCard = (CardView) bindings[1];
        this.codCard.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        titleView.setTag(null);
        androidx.databinding.ViewDataBinding viewBinder3 = footerView;
        if (viewBinder3 != null) {
            setContainedBinding(viewBinder3);
        }
        subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Shared click adapter, attached to codCard only on a full rebind.
        this.callback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and cleared in one locked step, so a bit set by setVariable() or onFieldChange() while the
        // views update is kept for the next pass and not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The item comes from bindingParent, filled by setVariable under id 19.
        ArchiveInfo item = this.bindingParent;
        // bit 0x10 = item changed, bit 0x80 = full rebind
        long itemDirty = 0x90L & dirty;

        boolean hasCodText = false;
        String infoSubtitle;
        boolean shared;
        int progress;
        Integer codImageRes;
        Integer progressColorRes;
        String statusText;
        List infoItems;
        String infoDescription;
        Integer iconRes;
        boolean hasStatusText;
        String codText;
        boolean hasProgress;
        String infoTitle;
        String progressText;

        // Only an item change or a full rebind touches the views. Bit 0x20 alone does not, because
        // _internalCallbackOnClick reads the holder model at click time.
        if (itemDirty != 0L) {
            Boolean sharedValue;
            Integer progressValue;
            if (item != null) {
                codText = item.getCodAmount();
                sharedValue = item.isShared();
                progressValue = item.getTimeLeftBarFill();
                infoDescription = item.getWaybill();
                // The item must also be a PackageDto, because any other ArchiveInfo type makes
                // this cast throw ClassCastException.
                PackageDto dto = (PackageDto) item;
                codImageRes = dto.getCodColorRes();
                progressColorRes = item.getTimeLeftBarColor();
                dto.getStatus();
                iconRes = item.getMainStatusIcon();
                statusText = item.getStatusText();
                infoItems = item.getStatuses();
                infoTitle = item.getAlias();
                progressText = item.getTimeLeftText();
                infoSubtitle = item.getName();
            } else {
                infoSubtitle = null;
                codText = null;
                sharedValue = null;
                progressValue = null;
                infoDescription = null;
                iconRes = null;
                codImageRes = null;
                progressColorRes = null;
                statusText = null;
                infoItems = null;
                infoTitle = null;
                progressText = null;
            }

            // Presence flags: a null COD amount hides detailsView, a null status text hides
            // titleView, and a null bar fill hides both progressBar and subtitleView; a null
            // shared flag unboxes to false and a null fill to 0.
            boolean codTextPresent = codText != null;
            shared = androidx.databinding.ViewDataBinding.safeUnbox(sharedValue);
            hasProgress = progressValue != null;
            progress = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
            hasStatusText = statusText != null;
            hasCodText = codTextPresent;
        } else {
            hasProgress = false;
            shared = false;
            progress = 0;
            hasStatusText = false;
            infoSubtitle = null;
            infoTitle = null;
            progressText = null;
            codImageRes = null;
            progressColorRes = null;
            infoItems = null;
            codText = null;
            infoDescription = null;
            iconRes = null;
            statusText = null;
        }

        if (itemDirty != 0L) {
            this.headerView.setBodyText(infoTitle);
            this.headerView.setFooterText(infoSubtitle);
            // headerView must be a WaybillItemBindingImpl, since the status list is stored
            // directly in its items field.
            TextPairBinding header = this.headerView;
            ((WaybillItemBindingImpl) header).items = infoItems;
            header.setHeaderText(infoDescription);
            this.detailsView.setBadge(codImageRes);
            this.detailsView.setLabel(codText);
            BindingAdaptersKt.setVisible(this.detailsView.getRoot(), hasCodText);
            this.progressBar.setProgress(progress);
            ProgressBar progressBar2 = this.progressBar;

            // With a null color resource the tint is not touched, so the previous tint stays.
            if (progressColorRes != null) {
                progressBar2.setProgressTintList(ColorStateList.valueOf(progressBar2.getContext().getColor(progressColorRes)));
            }

            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, hasProgress, null);
            BindingAdaptersKt.setImageResource(imageView, iconRes);
            // Outer and inner cards are styled from the same shared flag that also controls
            // footerView's visibility below.
            BindingAdaptersKt.bindOuterCard(packageCard, shared);
            BindingAdaptersKt.bindInnerCard(codCard, shared);
            TextViewBindingAdapter.setText(titleView, statusText);
            BindingAdaptersKt.setVisibleOrHidden(titleView, hasStatusText, null);
            BindingAdaptersKt.setVisible(footerView.getRoot(), shared);
            TextViewBindingAdapter.setText(subtitleView, progressText);
            BindingAdaptersKt.setVisibleOrHidden(subtitleView, hasProgress, null);
        }

        // Set on the constructor's first pass and after invalidateAll, so codCard gets the
        // listener once per full rebind.
        if ((0x80L & dirty) != 0L) {
            BindingAdaptersKt.setOnClickEditMenu(codCard, callback);
        }
        // The children run after this binding has pushed its values into them, so they apply the
        // new alias, waybill and COD values in this same pass.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.detailsView);
    }

    /**
     * Pending work in any of the three children also counts, since executeBindings runs them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.detailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80 and invalidates each child too, so one requestRebind re-applies everything down
     * the tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80;
        }
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        this.detailsView.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0, 1 and 2 correspond to the PlainBinding, ImageCardBinding and TextPairBinding
     * children. executeBindings tests none of bits 0x1 to 0x4, so they only make
     * hasPendingBindings true and lead to a pass that runs the children.
     */
    @Override
    public final boolean onFieldChange(int index, Object bindable, int i) {
        boolean changed = false;
        switch (index) {
            case 0: {
                PlainBinding binding = (PlainBinding) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 1: {
                ImageCardBinding binding = (ImageCardBinding) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 2: {
                TextPairBinding binding = (TextPairBinding) bindable;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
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
     * Children get the same owner, so any LiveData they observe follows this card's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footerView.setLifecycleOwner(owner);
        this.headerView.setLifecycleOwner(owner);
        this.detailsView.setLifecycleOwner(owner);
    }

    /**
     * Ids 47 and 28 are accepted and return true but change nothing; 19 sets the item and 9 the
     * holder model, each marking its bit before requesting a rebind; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (47 == variableId) {
            Boolean value = (Boolean) (Object) variable;

        } else if (19 == variableId) {
            this.bindingParent = (ArchiveInfo) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(19);
            requestRebind();

        } else if (9 == variableId) {
            this.bindingComponent = (HolderModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();

        } else {
            if (28 != variableId) {
                return false;
            }
            Boolean value2 = (Boolean) (Object) variable;

        }
        return true;
    }

    /**
     * sourceId is ignored; the holder model receives the current item, which may be null, and
     * nothing happens without a holder model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ArchiveInfo info = this.bindingParent;
        HolderModel model = this.bindingComponent;

        if ((model != null ? 1 : 0) != 0) {
            model.onItemClicked(info);
        }
    }
}
