/*
 * Binds a parcel summary card: an icon, a title, a subtitle and an included card binding
 * (packageData) showing tracking number, weight and an enabled state. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits and updates only the views whose mask matches. Every mask also contains 0x400, the
 * bit invalidateAll sets, so a full invalidation refreshes everything. The included card is driven
 * through its own setters, and its pending work is run at the end of the same pass.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class CodPackageLayoutBinding extends PackageInfoBinding2 {

    /**
     * Five binding slots; the static block records that the root (slot 0) includes
     * cod_package_layout, and that included view goes into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400 before
     * the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"cod_package_layout"};
        includedLayouts.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.cod_package_layout});
    }

    public CodPackageLayoutBinding(View view) {
        // mapBindings walks the view tree and fills the five slots, with the included layout's
        // binding at index 4.
        this(view, mapBindings(null, view, 5, includedLayouts, null));
    }

    private CodPackageLayoutBinding(View view, Object[] bindings) {
        super(null, view, (ImageCardBinding) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ViewDataBinding packageData = this.packageData;
        // Registers the included card as a child, so its changes reach onFieldChange with local
        // field id 0.
        if (packageData != null) {
            setContainedBinding(packageData);
        }
        // Clearing the tags that mapBindings used to locate views leaves them free for other use.
        iconView.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify its
     * property id, then ask for a rebind. Here 0x40 selects the subtitle update through mask
     * 0x440.
     */
    @Override
    public final void setCourierName(String courierName) {
        this.courierName = courierName;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setEvents(List events) {
        this.events = events;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setParcelCount(Integer parcelCount) {
        this.parcelCount = parcelCount;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass marks a
        // new rebind rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String trackingNumber = this.trackingNumber;
        ArchiveType archiveType = this.archiveType;
        Integer weight = this.weight;
        List events = this.events;
        String courierName = this.courierName;
        Integer deliveryStatus = this.deliveryStatus;
        Integer parcelCount = this.parcelCount;
        // Trace: after setTrackingNumber("X") the bit 0x2 is set, so the label is "X" and the card
        // is visible; a null number hides the card (GONE).
        boolean trackingNumberVisible = (dirtyFlags & 0x402L) != 0L && trackingNumber != null;
        long archiveTypeFlags = dirtyFlags & 0x404L;
        boolean boolArchiveType;
        int subtitleColor;
        int titleColor;
        if (archiveTypeFlags != 0L) {
            // Only HARD counts as archived: it gives both texts the hint colour and enables the
            // included card; any other value, null included, uses the primary colour.
            if (archiveType == ArchiveType.HARD) {
                boolArchiveType = true;
            } else {
                boolArchiveType = false;
            }
            if (archiveTypeFlags != 0L) {
                if (boolArchiveType) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                }
            }
            TextView subtitle = this.subtitleText;
            subtitleColor = boolArchiveType ? getColorFromResource(subtitle, R.color.text_hint)
                    : getColorFromResource(subtitle, R.color.text_primary);
            titleColor = boolArchiveType ? getColorFromResource(this.titleText, R.color.text_hint)
                    : getColorFromResource(this.titleText, R.color.text_primary);
        } else {
            boolArchiveType = false;
            titleColor = 0;
            subtitleColor = 0;
        }
        long weightFlags = dirtyFlags & 0x408L;
        long titleFlags = dirtyFlags & 0x620L;
        // The title is visible only while parcelCount is non-null; otherwise it stays hidden.
        boolean parcelCountVisible = titleFlags != 0L && (dirtyFlags & 0x600L) != 0L ? parcelCount != null : false;
        long courierNameFlags = dirtyFlags & 0x440L;
        boolean courierNameVisible = courierNameFlags != 0L ? courierName != null : false;
        long deliveryStatusFlags = dirtyFlags & 0x500L;
        boolean deliveryStatusVisible = deliveryStatusFlags != 0L ? deliveryStatus != null : false;
        if (weightFlags != 0L) {
            packageData.setBadge(weight);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            packageData.setLabel(trackingNumber);
            BindingAdaptersKt.setVisibleOrGone(packageData.getRoot(), trackingNumberVisible);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            ImageCardBinding cardBinding = packageData;
            Boolean isHard = boolArchiveType;
            // Casting requires the included binding to be a CodeCardBinding. Its field is written
            // directly, then its own bit 1 and property 27 are raised, so the card's next pass
            // applies it.
            CodeCardBinding cardBindingImpl = (CodeCardBinding) cardBinding;
            cardBindingImpl.enabled = isHard;
            synchronized (cardBindingImpl) {
                cardBindingImpl.mDirtyFlags |= 1L;
            }
            cardBindingImpl.notifyPropertyChanged(27);
            cardBindingImpl.requestRebind();
            titleText.setTextColor(titleColor);
            subtitleText.setTextColor(subtitleColor);
        }
        if (deliveryStatusFlags != 0L) {
            // deliveryStatus is used as an image resource; a null status hides the icon but keeps
            // its space.
            BindingAdaptersKt.setImageRes(iconView, deliveryStatus);
            BindingAdaptersKt.setVisibleOrHidden(iconView, deliveryStatusVisible, null);
        }
        if (titleFlags != 0L) {
            TextView title = this.titleText;
            try {
                // parcelCount is used as a string resource id. With a non-empty events list each
                // element becomes a format argument, e.g. events [3, 5] gives getString(id, 3, 5);
                // with an empty or null list the plain string is used.
                if (parcelCount != null) {
                    Collection collection = (Collection) events;
                    if (collection != null && !collection.isEmpty()) {
                        if (title != null) {
                            Context context = title.getContext();
                            String text;
                            if (context != null) {
                                int resId = parcelCount;
                                Object[] args = ((Collection) events).toArray(new Object[0]);
                                text = context.getString(resId, Arrays.copyOf(args, args.length));
                            } else {
                                text = null;
                            }
                            title.setText(text);
                        }
                    } else if (title != null) {
                        Context context = title.getContext();
                        title.setText(context != null ? context.getString(parcelCount.intValue()) : null);
                    }
                } else if (title != null) {
                    // View.INVISIBLE
                    title.setVisibility(4);
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource for parcelCount is only logged, leaving the title text
                // unchanged.
                Timber.e(e);
            }
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(titleText, parcelCountVisible, null);
        }
        if (courierNameFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleText, courierName);
            BindingAdaptersKt.setVisibleOrHidden(subtitleText, courierNameVisible, null);
        }
        // Runs the included card's pending bindings now, so badge, label and enabled changes made
        // above show in this same frame.
        executeBindingsOn(packageData);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work can sit here or in the included card; either one counts.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (packageData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x400 alone is enough, since every update mask in executeBindings contains
            // it.
            dirtyFlags = 1024L;
        }
        // The included card is invalidated too, so it also rebinds in full.
        packageData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the included card, is observed; a whole-object change there (field id 0)
        // sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ImageCardBinding cardBinding = (ImageCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle to the included card so its observers follow the same owner.
        packageData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps generated variable ids to setters; an id not in the list returns false, letting the
        // caller know the variable does not belong to this layout.
        if (11 == variableId) {
            setTrackingNumber((String) (Object) variable);
        } else if (6 == variableId) {
            setArchiveType((ArchiveType) (Object) variable);
        } else if (10 == variableId) {
            setWeight((Integer) (Object) variable);
        } else if (52 == variableId) {
            Boolean isLoading = (Boolean) (Object) variable;
        } else if (55 == variableId) {
            setEvents((List) variable);
        } else if (53 == variableId) {
            setCourierName((String) (Object) variable);
        } else if (54 == variableId) {
            // Id 54 only stores the list; no dirty bit is set and no rebind is requested.
            parcels = (List) variable;
        } else if (51 == variableId) {
            setDeliveryStatus((Integer) (Object) variable);
        } else {
            if (56 != variableId) {
                return false;
            }
            setParcelCount((Integer) (Object) variable);
        }
        return true;
    }

    @Override
    public final void setArchiveType(ArchiveType archiveType) {
        this.archiveType = archiveType;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setWeight(Integer weight) {
        this.weight = weight;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
}
