/*
 * Binds a package list card: one presenter object supplies eleven values that are copied into two
 * text-pair bindings, two package-info bindings and two icons, and a click on the card forwards
 * the presenter to the holder model. Four included bindings fill slots 5 to 8 and follow this
 * binding through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. Dirty
 * bits 1 to 8 come from those includes, 16 from setPresenter, 128 from setViewModel and 512 from
 * invalidateAll; executeBindings acts only on 16 and 512, then always runs all four includes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.archive.ArchiveInfo;
import callback.BindingCallback;
import app.meta.HolderModel;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageItemBinding5 extends ActionBaseBinding implements listener.ActionListener {
    public final CardView mCardView;
    public final BindingCallback mCallback;
    public long mDirtyFlags;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public PackageItemBinding5(View view) {
        // Nine slots: 0 is the card root, 1 to 4 plain views and 5 to 8 the included bindings; no
        // extra view ids are mapped.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, sIncludes, null));
    }

    private PackageItemBinding5(View view, Object[] objArr) {
        super(null, view, (TextPairBinding) objArr[5], (ConstraintLayout) objArr[3], (ImageView) objArr[2], (TextPairBinding) objArr[7], (ImageView) objArr[4], (PackageInfoBinding2) objArr[8], (PackageInfoBinding2) objArr[6], (ConstraintLayout) objArr[1]);

        this.mDirtyFlags = -1L;
        if (this.leftIncluded != null) {
            setContainedBinding(this.leftIncluded);
        }
        this.rootLayout.setTag(null);
        this.startIcon.setTag(null);
        // The card root is kept in a field because the click listener is set on it.
        this.mCardView = (CardView) objArr[0];
        this.mCardView.setTag(null);
        if (this.rightIncluded != null) {
            setContainedBinding(this.rightIncluded);
        }
        this.endIcon.setTag(null);
        if (this.topField != null) {
            setContainedBinding(this.topField);
        }
        if (this.bottomField != null) {
            setContainedBinding(this.bottomField);
        }
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Gets this binding as its ActionListener and is attached to the card only on a pass
        // carrying bit 512.
        this.mCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    static {
        String[] includeNames = {"base_package_info", "status_package_info"};
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Slot 1 includes base_package_info at 5 and status_package_info at 6; slot 3 includes the
        // same two layouts at 7 and 8.
        includedLayouts.setIncludes(1, includeNames, new int[]{5, 6}, new int[]{R.layout.base_package_info, R.layout.status_package_info});
        sIncludes.setIncludes(3, new String[]{"base_package_info", "status_package_info"}, new int[]{7, 8}, new int[]{R.layout.base_package_info, R.layout.status_package_info});
    }

    @Override
    public void _internalCallbackOnClick(int i) {
        // Both fields are read at click time, so a holder model set after the last rebind still
        // receives the click; a null holder model drops it, while a null presenter is passed on as
        // is.
        ArchiveInfo packageDto = this.presenter;
        HolderModel holderModel = this.viewModel;
        if ((holderModel != null ? 1 : 0) != 0) {
            holderModel.onItemClicked(packageDto);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String orderNumber;
        List courierFullName;
        String userText;
        String ownerTextUserText;
        Integer iconColorCod;
        Integer weightImage;
        Integer trackingNumber;
        String parcelIdentifier;
        Integer numberOfParcels;
        List labels;
        String bodyText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArchiveInfo packageDto = this.presenter;
        // 528 is 512 plus 16. Without either bit the values stay null and are not pushed; with a
        // bit set but no presenter, null is pushed to every target.
        if ((dirtyFlags & 528) == 0 || packageDto == null) {
            orderNumber = null;
            courierFullName = null;
            userText = null;
            ownerTextUserText = null;
            iconColorCod = null;
            weightImage = null;
            trackingNumber = null;
            parcelIdentifier = null;
            numberOfParcels = null;
            labels = null;
            bodyText = null;
        } else {
            orderNumber = packageDto.getCreatedBy();
            courierFullName = packageDto.getEntries();
            userText = packageDto.getNote();
            // A non-null presenter must be a PackageDto, since these two getters are read through
            // that cast.
            iconColorCod = ((PackageDto) packageDto).getIconColor();
            weightImage = ((PackageDto) packageDto).getWeightImage();
            trackingNumber = packageDto.getPageNumber();
            numberOfParcels = packageDto.getTotalCount();
            ownerTextUserText = packageDto.getDescription();
            labels = packageDto.getLabels();
            parcelIdentifier = packageDto.getOwner();
            bodyText = packageDto.getText();
        }
        if ((dirtyFlags & 528) != 0) {
            // The same body, header, items and footer values go to both text-pair includes.
            this.leftIncluded.setBodyText(bodyText);
            this.leftIncluded.setHeaderText(userText);
            ((WaybillItemBindingImpl) this.leftIncluded).items = labels;
            this.leftIncluded.setFooterText(parcelIdentifier);
            // Both icons take the presenter's getTotalCount value as an image resource.
            BindingAdaptersKt.setImageRes(this.startIcon, numberOfParcels);
            this.rightIncluded.setBodyText(bodyText);
            this.rightIncluded.setHeaderText(userText);
            ((WaybillItemBindingImpl) this.rightIncluded).items = labels;
            this.rightIncluded.setFooterText(parcelIdentifier);
            BindingAdaptersKt.setImageRes(this.endIcon, numberOfParcels);
            // Both package-info includes get the same seven values, including the labels list
            // written straight into their parcels field.
            this.topField.setCourierName(ownerTextUserText);
            this.topField.setDeliveryStatus(weightImage);
            ((PackageInfoBinding2) this.topField).parcels = labels;
            this.topField.setTrackingNumber(orderNumber);
            this.topField.setWeight(iconColorCod);
            this.topField.setParcelCount(trackingNumber);
            this.topField.setEvents(courierFullName);
            this.bottomField.setCourierName(ownerTextUserText);
            this.bottomField.setDeliveryStatus(weightImage);
            ((PackageInfoBinding2) this.bottomField).parcels = labels;
            this.bottomField.setTrackingNumber(orderNumber);
            this.bottomField.setWeight(iconColorCod);
            this.bottomField.setParcelCount(trackingNumber);
            this.bottomField.setEvents(courierFullName);
        }
        // Bit 512 only comes from invalidateAll, so the click listener is set once per full
        // invalidation.
        if ((dirtyFlags & 512) != 0) {
            BindingAdaptersKt.setOnClick(this.mCardView, this.mCallback);
        }
        // Includes run on every pass, even when this binding had no bits to process, since their
        // values were handed to them through the setters above.
        executeBindingsOn(this.leftIncluded);
        executeBindingsOn(this.bottomField);
        executeBindingsOn(this.rightIncluded);
        executeBindingsOn(this.topField);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one pending include makes the whole card pending.
        if (this.leftIncluded.hasPendingBindings() || this.bottomField.hasPendingBindings() || this.rightIncluded.hasPendingBindings() || this.topField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 covers both masks in executeBindings, and each include is invalidated too so it
            // fully rebinds.
            this.mDirtyFlags = 512L;
        }
        this.leftIncluded.invalidateAll();
        this.bottomField.invalidateAll();
        this.rightIncluded.invalidateAll();
        this.topField.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the top field, 1 the left include, 2 the right and 3 the bottom; each
        // handler sets bit 1, 2, 4 or 8 for field id 0 only. None of these bits is tested in
        // executeBindings, which runs the includes regardless.
        if (i != 0) {
            if (i == 2) {
                return onChangeRightIncluded((TextPairBinding) obj, i2);
            }
            switch (i) {
                case 1:
                    return onChangeLeftIncluded((TextPairBinding) obj, i2);
                case 3:
                    return onChangeBottomField((PackageInfoBinding2) obj, i2);
                default:
                    return false;
            }
        }
        return onChangeTopField((PackageInfoBinding2) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftIncluded.setLifecycleOwner(lifecycleOwner);
        this.bottomField.setLifecycleOwner(lifecycleOwner);
        this.rightIncluded.setLifecycleOwner(lifecycleOwner);
        this.topField.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTopField(PackageInfoBinding2 packageInfoBinding4, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftIncluded(TextPairBinding textPairBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRightIncluded(TextPairBinding textPairBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBottomField(PackageInfoBinding2 packageInfoBinding4, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Ids 19 and 9 reach setPresenter and setViewModel; 48, 52 and 28 are accepted after a
        // cast to Boolean with nothing stored; any other id returns false.
        if (19 == i) {
            setPresenter((ArchiveInfo) baseViewModel);
            return true;
        }
        if (48 != i) {
            if (52 == i) {
                Boolean archiveFlag = (Boolean) (Object) baseViewModel;
                return true;
            }
            if (9 != i) {
                if (28 != i) {
                    return false;
                }
                Boolean historyFlag = (Boolean) (Object) baseViewModel;
                return true;
            }
            setViewModel((HolderModel) baseViewModel);
            return true;
        }
        Boolean listFlag = (Boolean) (Object) baseViewModel;
        return true;
    }

    public void setPresenter(ArchiveInfo packageInfo) {
        this.presenter = packageInfo;
        synchronized (this) {
            // Bit 16 is half of the 528 mask, so a new presenter re-reads all eleven values.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    public void setViewModel(HolderModel holderModel) {
        this.viewModel = holderModel;
        synchronized (this) {
            // Bit 128 is in no mask of executeBindings; the rebind only runs the includes, and the
            // new holder model is read at click time.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
