/*
 * Binds one package list card: when an ArchiveInfo presenter is set, executeBindings copies its
 * values into the logo, the card's selected state and margins, and three included layouts, and a
 * click on the inner card, attached through setOnClickThrottled, passes the presenter to the
 * HolderModel. setVariable marks bits in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears those bits under the lock, updates only the views they cover, then runs the included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the three
 * included bindings, so this binding and its includes stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.archive.ArchiveInfo;
import callback.BindingCallback;
import holder.HolderModel;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageListItemBinding extends app.databinding.ItemHeaderBinding implements ActionListener {

    /**
     * Slots 0 to 6 of the bindings array: the root at slot 0 includes layout_shared_package at
     * slot 4, and the layout at slot 2 includes base_package_info at slot 5 and
     * status_package_info at slot 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    static {
        String[] layouts = {"layout_shared_package"};
        sIncludes.setIncludes(
            0
            , layouts
            , new int[] {4}
            , new int[] {R.layout.layout_shared_package});
        String[] layouts1 = {"base_package_info", "status_package_info"};
        sIncludes.setIncludes(
            2
            , layouts1
            , new int[] {5, 6}
            , new int[] {R.layout.base_package_info,
                R.layout.status_package_info});
    }
    /**
     * Bits: 0x1 contentView, 0x2 footerContent and 0x4 headerView reported a change, 0x8
     * presenter, 0x20 variable 52, 0x40 holderModel, 0x80 full rebind. The starting -1 is replaced
     * by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView mboundView0;
    public final CardView mboundView1;
    // listeners
    public final BindingCallback mCallback2;

    public PackageListItemBinding(View root) {
        // mapBindings walks root once and fills seven slots, turning each included layout in
        // sIncludes into its own binding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, null));
    }
    private PackageListItemBinding(View root, Object[] bindings) {
        // Slots 5, 3, 4 and 6 go to the superclass as a TextPairBinding, the logo ImageView, a
        // PlainBinding and a PackageInfoBinding2; slots 0, 1 and 2 are handled here.
        super(null, root
            , (TextPairBinding) bindings[5]
            , (ImageView) bindings[3]
            , (PlainBinding) bindings[4]
            , (PackageInfoBinding2) bindings[6]
            );
        // Each included binding is registered as a contained child of this one; the null check
        // skips a slot that mapBindings left empty.
        androidx.databinding.ViewDataBinding headerView = this.headerView;
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        this.logoView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        androidx.databinding.ViewDataBinding contentView = this.contentView;
        if (contentView != null) {
            setContainedBinding(contentView);
        }
        androidx.databinding.ViewDataBinding footerContent = this.footerContent;
        if (footerContent != null) {
            setContainedBinding(footerContent);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mCallback2 is created once here and attached in executeBindings() only on a full rebind.
        mCallback2 = new BindingCallback(1, 6, this);
        // Runs the override below, which sets 0x80 and also invalidates the three included
        // bindings, so the first pass binds everything.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each branch for ids 19, 52 and 9 marks its bit, notifies and requests a rebind; id 48 is
        // cast and accepted without marking anything, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            presenter = (ArchiveInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else if (48 == variableId) {
            Boolean disabled = (Boolean) (Object) variable;
        }
        else if (52 == variableId) {
            Boolean active = (Boolean) (Object) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(52);
            requestRebind();
        }
        else {
            if (9 != variableId) {
                return false;
            }
            holderModel = (HolderModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData observed inside the included layouts follows the
        // same lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending partial bits are dropped because 0x80 passes every
                // test in executeBindings.
                mDirtyFlags = 0x80L;
        }
        contentView.invalidateAll();
        headerView.invalidateAll();
        footerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any included binding still has work; the includes are
            // checked outside the lock.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is contentView, 1 is footerContent and 2 is headerView; each handler
        // marks its bit only for fieldId 0 and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((PlainBinding) object, fieldId);
            case 1 :
                return onChangeFooterContent((PackageInfoBinding2) object, fieldId);
            case 2 :
                return onChangeHeaderView((TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentView(PlainBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterContent(PackageInfoBinding2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(TextPairBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a variable set during this
            // pass marks a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArchiveInfo presenter = this.presenter;
        String presenterCreatedBy = null;
        Boolean presenterActive = null;
        List presenterEntries = null;
        String presenterNote = null;
        Integer presenterWeight = null;
        ArchiveType presenterArchiveType = null;
        Integer presenterDeliveryStatus = null;
        Integer presenterPageNumber = null;
        Integer presenterTotalCount = null;
        String presenterCourierName = null;
        List presenterEvents = null;
        String presenterOwner = null;
        String presenterSerialNumber = null;
        boolean isActiveJavaLangBoolean = false;

        // 0x88 matches a new presenter (0x8) or a full rebind (0x80). With a null presenter every
        // value stays null and safeUnbox turns the null isActive into false, so setCardSelected,
        // setCardMargins and setVisible all get false.
        if ((dirtyFlags & 0x88L) != 0L) {
            if (presenter != null) {
                presenterCreatedBy = presenter.getCodAmount();
                presenterActive = presenter.isActive();
                presenterEntries = presenter.getEntries();
                presenterNote = presenter.getNote();
                // The presenter must also be a PackageDto here, or the cast throws
                // ClassCastException.
                PackageDto packageDto = (PackageDto) presenter;
                presenterWeight = packageDto.getCodColorRes();
                presenterArchiveType = presenter.getArchiveType();
                presenterDeliveryStatus = packageDto.getTextStatusIconDrawable();
                presenterPageNumber = presenter.getSubStatusResId();
                presenterTotalCount = presenter.getMainStatusIcon();
                presenterCourierName = presenter.getStatusText();
                presenterEvents = presenter.getStatuses();
                presenterOwner = presenter.getName();
                presenterSerialNumber = presenter.getAlias();
            }
            isActiveJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterActive);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.headerView.setFooterText(presenterOwner);
            this.headerView.setBodyText(presenterSerialNumber);
            // headerView must be a WaybillItemBindingImpl for the cast below; its items field gets
            // the same list that footerContent.parcels receives further down.
            TextPairBinding headerView = this.headerView;
            ((WaybillItemBindingImpl) headerView).items = presenterEvents;
            headerView.setHeaderText(presenterNote);
            BindingAdaptersKt.setImageResourceId(this.logoView, presenterTotalCount);
            BindingAdaptersKt.setCardSelected(this.mboundView0, isActiveJavaLangBoolean);
            BindingAdaptersKt.setCardMargins(this.mboundView1, isActiveJavaLangBoolean);
            BindingAdaptersKt.setVisible(this.contentView.getRoot(), isActiveJavaLangBoolean);
            this.footerContent.setArchiveType(presenterArchiveType);
            this.footerContent.setWeight(presenterWeight);
            this.footerContent.setTrackingNumber(presenterCreatedBy);
            this.footerContent.setDeliveryStatus(presenterDeliveryStatus);
            this.footerContent.setCourierName(presenterCourierName);
            PackageInfoBinding2 footerContent = this.footerContent;
            ((PackageInfoBinding2) footerContent).parcels = presenterEvents;
            footerContent.setEvents(presenterEntries);
            this.footerContent.setParcelCount(presenterPageNumber);
        }
        // Only a full rebind reattaches the click callback; for example a pass with dirtyFlags 0x8
        // updates the views above but skips this.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.mboundView1, this.mCallback2);
        }
        // The included bindings run last so the values just set on them are applied in this same
        // pass.
        executeBindingsOn(contentView);
        executeBindingsOn(headerView);
        executeBindingsOn(footerContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads presenter and holderModel at click time, so the latest values are used; with no
        // holderModel the click does nothing.
        ArchiveInfo presenter = this.presenter;
        HolderModel holderModel = this.holderModel;
        if (holderModel != null) {
            holderModel.onItemClick(presenter);
        }
    }
}
