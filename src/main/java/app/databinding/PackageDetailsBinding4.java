/*
 * Binds a PackageDetailsDto view model onto a package-details screen built from 22 included child
 * bindings, five optional rows and two dividers. The constructor maps the inflated views,
 * registers each child with setContainedBinding() and ends with invalidateAll(), so the first
 * executeBindings() pass runs with the initial-bind bit set. setVariable() stores a new view model
 * and raises the view-model bit. executeBindings() then copies the view model's fields into the
 * children, toggles row visibility, applies titles only on the initial bind, and finally runs each
 * child's own bindings. Within this class, mDirtyFlags is read and written only under this
 * object's lock, and invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
 * executeBindings() visit the children in one fixed order.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.packagedetails.PackageDetailsDto;
import pl.com.lanlalix.mobile.app.base.api.models.responses.CourierTip;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Mapped view slots: slot 0 holds a LinearLayoutCompat, slots 1 and 2 hold plain Views passed to
 * the superclass, slots 3 to 7 hold the optional rows, and slots 8 to 29 hold the included
 * children. That makes the 30 slots used by sIncludes and mapBindings().
 */
public final class PackageDetailsBinding4 extends FormBinding2 {
    /**
     * The 30 is the total slot count, not the number of includes; the static block below marks
     * which of those slots are included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Bits 0 to 21 mark changed included children (see onFieldChange()). The -1 start value is replaced with
     * 0x800000 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Plain rows from slots 3 to 7. executeBindings() shows or hides them with visibleOrGone, depending on which
     * optional values the view model has.
     */
    public final View pickupPinRow;
    /**
     * timeLeftRow and timeLeftDetailRow always get the same visibility, because executeBindings()
     * drives both from the same timeLeft null check.
     */
    public final View timeLeftRow;
    public final View timeLeftDetailRow;
    public final View codRow;
    public final View courierTipRow;

    static {
        // The 22 names match, by position, the slot numbers 8 to 29 and the layout resource ids
        // passed next. Reordering one list without the other two makes mapBindings() pair a slot
        // with the wrong layout.
        String[] layouts = {"package_details_item", "package_details_item", "package_details_item",
                "package_details_item_with_icon", "package_details_item", "package_details_item",
                "package_details_item_time_left", "package_details_item_delivery_type", "package_details_item",
                "package_details_item", "package_details_item", "package_details_item_open_hours",
                "package_details_barcode", "package_details_item", "package_details_item",
                "package_details_item_pickup_code", "package_details_item_time_left", "package_details_item",
                "package_details_item", "package_details_item", "package_details_item_cod",
                "package_details_item_additional_info"};
        // The leading 0 places these includes inside the view in slot 0. Each include takes its
        // slot from the same position in the index array: the first package_details_item goes to
        // slot 8, and package_details_item_additional_info, the last entry, goes to slot 29.
        sIncludes.setIncludes(0, layouts, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29},
                new int[]{R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item_with_icon,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item_time_left,
                R.layout.package_details_item_delivery_type,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item_open_hours,
                R.layout.package_details_barcode,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item_pickup_code,
                R.layout.package_details_item_time_left,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item,
                R.layout.package_details_item_cod,
                R.layout.package_details_item_additional_info});
    }

    /**
     * mapBindings() walks the hierarchy under view and fills a 30-slot array, creating a child
     * binding for each include listed in sIncludes. The private constructor then consumes that
     * array.
     */
    public PackageDetailsBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 30, sIncludes, null));
    }

    /**
     * The order of the superclass arguments, not the slot numbers, decides which field receives
     * each slot. Slot indices here, the superclass parameter order and sIncludes must be changed
     * together.
     */
    private PackageDetailsBinding4(View view, Object[] bindings) {
        super(null, view, (TitleBaseBinding) bindings[29], (PhotoBinding) bindings[20], (View) bindings[2],
                (View) bindings[1], (CardTextBinding) bindings[28], (ContactFormBinding) bindings[17],
                (ContactFormBinding) bindings[27], (ContactFormBinding) bindings[16], (PackageItemBinding) bindings[15],
                (LinearLayoutCompat) bindings[0], (ContactFormBinding) bindings[8], (ContactFormBinding) bindings[12],
                (TextPairBinding2) bindings[19], (TextBindingBase) bindings[23], (ContactFormBinding) bindings[26],
                (ContactFormBinding) bindings[25], (ContactFormBinding) bindings[21], (ContactFormBinding) bindings[10],
                (ContactFormBinding) bindings[13], (InfoRowBinding) bindings[11], (ContactFormBinding) bindings[9],
                (ContactFormBinding) bindings[22], (ContactFormBinding) bindings[18], (StatusInfoBinding) bindings[24],
                (StatusInfoBinding) bindings[14]);
        // Included bindings are null-checked here, but executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() call them without a
        // check. Every include must therefore be present by the time invalidateAll() runs at the end of this
        // constructor.
        if (headerLayout != null) {
            // setContainedBinding() makes the child forward its own requestRebind() to this
            // binding, so a child's changes are bound inside this binding's pass. The same
            // registration repeats for every include below.
            setContainedBinding(headerLayout);
        }
        if (headerImage != null) {
            setContainedBinding(headerImage);
        }
        // The dividers and the root layout are dereferenced without a null check. Their tags are
        // cleared here and set to Integer 0 only on the initial bind in executeBindings().
        dividerTop.setTag(null);
        dividerBottom.setTag(null);
        if (addressLayout != null) {
            setContainedBinding(addressLayout);
        }
        if (deliveryAddressInfo != null) {
            setContainedBinding(deliveryAddressInfo);
        }
        if (deliveryDateInfo != null) {
            setContainedBinding(deliveryDateInfo);
        }
        if (deliveryPlaceInfo != null) {
            setContainedBinding(deliveryPlaceInfo);
        }
        if (packageItem != null) {
            setContainedBinding(packageItem);
        }
        rootLayout.setTag(null);
        if (additionalInfo != null) {
            setContainedBinding(additionalInfo);
        }
        // The five rows are assigned here and not in the superclass. A slot that mapBindings()
        // left null makes the following setTag() throw NullPointerException.
        pickupPinRow = (View) bindings[3];
        pickupPinRow.setTag(null);
        timeLeftRow = (View) bindings[4];
        timeLeftRow.setTag(null);
        timeLeftDetailRow = (View) bindings[5];
        timeLeftDetailRow.setTag(null);
        codRow = (View) bindings[6];
        codRow.setTag(null);
        courierTipRow = (View) bindings[7];
        courierTipRow.setTag(null);
        if (receiverInfo != null) {
            setContainedBinding(receiverInfo);
        }
        if (openHours != null) {
            setContainedBinding(openHours);
        }
        if (pickupCode != null) {
            setContainedBinding(pickupCode);
        }
        if (pickupDateInfo != null) {
            setContainedBinding(pickupDateInfo);
        }
        if (pickupDeadline != null) {
            setContainedBinding(pickupDeadline);
        }
        if (plannedDeliveryTime != null) {
            setContainedBinding(plannedDeliveryTime);
        }
        if (receiver != null) {
            setContainedBinding(receiver);
        }
        if (sendPlace != null) {
            setContainedBinding(sendPlace);
        }
        if (sendType != null) {
            setContainedBinding(sendType);
        }
        if (sender != null) {
            setContainedBinding(sender);
        }
        if (newDeliveryTime != null) {
            setContainedBinding(newDeliveryTime);
        }
        if (temporaryPickupPlace != null) {
            setContainedBinding(temporaryPickupPlace);
        }
        if (pickupTimeLeftBarText != null) {
            setContainedBinding(pickupTimeLeftBarText);
        }
        if (sendTimeLeftBarText != null) {
            setContainedBinding(sendTimeLeftBarText);
        }
        // Storing this binding under the data-binding tag id lets DataBindingUtil.getBinding()
        // find it from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call must stay last. invalidateAll() dereferences every included child and the five
        // rows, so it needs every field assigned first. It also sets 0x800000, so the first pass
        // computes all values and applies the titles.
        invalidateAll();
    }

    // Flag 0x800000 requests the initial full bind, 0x400000 marks a changed view model.
    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so bits raised by onFieldChange() or setVariable() while this
        // pass runs are kept for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once into a local, so the whole pass works on one view model. If
        // setVariable() replaces it meanwhile, that call raises 0x400000 again and the next pass
        // picks up the new one.
        PackageDetailsDto viewModel = this.viewModel;
        // 0xc00000 is 0x800000 | 0x400000. A pass started only by a child bit, say 0x2000 from
        // onFieldChange(), leaves viewModelFlags at 0. Every local then falls to its null or false default,
        // and the update block below is skipped.
        long viewModelFlags = dirtyFlags & 0xc00000L;
        // These locals have no initial values. Each one is assigned in the view-model branch, the
        // null-view-model branch and the outer else branch, which Java's definite-assignment rule
        // requires. A new value must be assigned in all three places.
        int codTextRes;
        String courierName;
        String barcodeLabel;
        String deliveryDate;
        boolean paid;
        boolean noPickupTimeLeftText;
        Integer sendTimeLeftBarColor;
        String sendTimeLeftEndDate;
        String temporaryPickupPlaceText;
        String receiverText;
        String pickupTimeLeftText;
        Integer pickupTimeLeftBarFill;
        String sendPlaceText;
        String codAmount;
        String openHoursHours;
        String plannedDeliveryTimeText;
        Integer sendTimeLeftBarFill;
        Integer sendTypeIconRes;
        String sendTimeLeftText;
        String newDeliveryTimeText;
        Integer deliveryTextRes;
        String senderText;
        Integer pickupTimeLeftBarColor;
        boolean hasSendTimeLeftEndDate;
        boolean hasPickupCode;
        boolean hasPickupDeadline;
        String sendTypeText;
        String pickupDate;
        String formattedAmount;
        String explanation;
        String deliveryAddress;
        boolean hasCodAmount;
        String pickupCodeText;
        String deliveryPlace;
        boolean hasCourierTip;
        String openHoursDays;
        Integer deliveryTypeIconRes;
        Bitmap barcode;
        String deliveryType;
        boolean hasTimeLeft;
        String pickupDeadlineText;
        // This branch runs on the initial bind (0x800000) and after setVariable() (0x400000),
        // including when the stored view model is null.
        if (viewModelFlags != 0L) {
            CourierTip courierTip;
            Integer timeLeft;
            Boolean paidValue;
            // Each field is copied as is. Most go straight to a child, while timeLeft, paid and
            // courierTip are reduced below to flags or split into parts.
            if (viewModel != null) {
                pickupDate = viewModel.pickupDate;
                timeLeft = viewModel.timeLeft;
                deliveryType = viewModel.deliveryType;
                openHoursDays = viewModel.openHoursDays;
                courierName = viewModel.courierName;
                sendTimeLeftEndDate = viewModel.sendTimeLeftEndDate;
                deliveryDate = viewModel.deliveryDate;
                temporaryPickupPlaceText = viewModel.temporaryPickupPlace;
                sendTimeLeftBarColor = viewModel.sendTimeLeftBarColor;
                paidValue = viewModel.paid;
                barcodeLabel = viewModel.barcodeLabel;
                receiverText = viewModel.receiver;
                courierTip = viewModel.courierTip;
                codTextRes = viewModel.codTextRes;
                deliveryPlace = viewModel.deliveryPlace;
                explanation = viewModel.explanation;
                pickupCodeText = viewModel.pickupCode;
                deliveryAddress = viewModel.deliveryAddress;
                pickupTimeLeftText = viewModel.pickupTimeLeftText;
                pickupTimeLeftBarFill = viewModel.pickupTimeLeftBarFill;
                sendPlaceText = viewModel.sendPlace;
                codAmount = viewModel.codAmount;
                openHoursHours = viewModel.openHoursHours;
                plannedDeliveryTimeText = viewModel.plannedDeliveryTime;
                sendTimeLeftBarFill = viewModel.sendTimeLeftBarFill;
                sendTypeIconRes = viewModel.sendTypeIconRes;
                sendTimeLeftText = viewModel.sendTimeLeftText;
                newDeliveryTimeText = viewModel.newDeliveryTime;
                deliveryTextRes = viewModel.deliveryTextRes;
                senderText = viewModel.sender;
                deliveryTypeIconRes = viewModel.deliveryTypeIconRes;
                pickupDeadlineText = viewModel.pickupDeadline;
                barcode = viewModel.barcode;
                pickupTimeLeftBarColor = viewModel.pickupTimeLeftBarColor;
                sendTypeText = viewModel.sendType;
            } else {
                // codTextRes is the only primitive and falls to 0. paidValue stays null, and
                // safeUnbox() turns it into false below, so a null view model counts as unpaid.
                pickupCodeText = null;
                sendTypeText = null;
                sendTimeLeftBarColor = null;
                sendTimeLeftEndDate = null;
                deliveryDate = null;
                paidValue = null;
                barcodeLabel = null;
                deliveryType = null;
                openHoursDays = null;
                courierName = null;
                pickupDate = null;
                temporaryPickupPlaceText = null;
                receiverText = null;
                courierTip = null;
                timeLeft = null;
                deliveryPlace = null;
                explanation = null;
                codTextRes = 0;
                deliveryAddress = null;
                pickupTimeLeftText = null;
                pickupTimeLeftBarFill = null;
                sendPlaceText = null;
                codAmount = null;
                openHoursHours = null;
                plannedDeliveryTimeText = null;
                sendTimeLeftBarFill = null;
                sendTypeIconRes = null;
                sendTimeLeftText = null;
                newDeliveryTimeText = null;
                deliveryTextRes = null;
                senderText = null;
                deliveryTypeIconRes = null;
                pickupDeadlineText = null;
                barcode = null;
                pickupTimeLeftBarColor = null;
            }
            // Only null against non-null is tested, so an empty string or a zero counts as
            // present. For example, timeLeft 0 gives hasTimeLeft true and shows both time-left
            // rows.
            hasTimeLeft = timeLeft != null;
            hasSendTimeLeftEndDate = sendTimeLeftEndDate != null;
            // ViewDataBinding.safeUnbox() maps a null Boolean to false, so a view model with no
            // paid value takes the unpaid path.
            paid = ViewDataBinding.safeUnbox(paidValue);
            hasPickupCode = pickupCodeText != null;
            // The test is inverted: this is true when the pickup time-left text is missing.
            noPickupTimeLeftText = pickupTimeLeftText == null;
            hasCodAmount = codAmount != null;
            hasPickupDeadline = pickupDeadlineText != null;
            // The chosen paid path is recorded as a bit above the 0xc00000 mask: 0x2000000 when
            // paid is true, otherwise 0x1000000. These bits live only in the local dirtyFlags and
            // are never written back to mDirtyFlags.
            if (viewModelFlags != 0L) {
                if (paid) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            Double amount;
            // A tip object whose amount is null still passes its formatted amount to the header.
            // hasCourierTip stays false, so the tip row is hidden.
            if (courierTip != null) {
                amount = courierTip.getAmount();
                formattedAmount = courierTip.getFormattedAmount();
            } else {
                amount = null;
                formattedAmount = null;
            }
            // Only the amount decides whether the tip row shows; the formatted amount is not
            // consulted.
            hasCourierTip = amount != null;
        } else {
            deliveryPlace = null;
            deliveryAddress = null;
            deliveryTextRes = null;
            codAmount = null;
            deliveryTypeIconRes = null;
            deliveryDate = null;
            paid = false;
            barcodeLabel = null;
            deliveryType = null;
            barcode = null;
            courierName = null;
            formattedAmount = null;
            sendTimeLeftBarColor = null;
            sendTimeLeftEndDate = null;
            sendTypeText = null;
            pickupDate = null;
            pickupCodeText = null;
            openHoursDays = null;
            hasCourierTip = false;
            hasCodAmount = false;
            codTextRes = 0;
            hasTimeLeft = false;
            hasPickupCode = false;
            explanation = null;
            noPickupTimeLeftText = false;
            hasPickupDeadline = false;
            hasSendTimeLeftEndDate = false;
            temporaryPickupPlaceText = null;
            receiverText = null;
            pickupTimeLeftText = null;
            pickupTimeLeftBarFill = null;
            sendPlaceText = null;
            openHoursHours = null;
            plannedDeliveryTimeText = null;
            sendTimeLeftBarFill = null;
            sendTypeIconRes = null;
            sendTimeLeftText = null;
            newDeliveryTimeText = null;
            senderText = null;
            pickupDeadlineText = null;
            pickupTimeLeftBarColor = null;
        }
        // The COD item counts as paid when either flag of the view model is set.
        boolean codPaid = (dirtyFlags & 0x1000000L) != 0L
                ? ViewDataBinding.safeUnbox(viewModel != null ? viewModel.alreadyPaid : null) : false;
        // Worked cases for codPaid. If paid is true, 0x2000000 is set, alreadyPaid is never read,
        // and codPaid becomes true here. If paid is false and alreadyPaid is true, 0x1000000 is
        // set and codPaid is already true from the line above. If both are false, codPaid is
        // false. A child-only pass forces false, but nothing reads codPaid then.
        long bindFlags = dirtyFlags & 0xc00000L;
        if (bindFlags != 0L) {
            if (paid) {
                codPaid = true;
            }
        } else {
            codPaid = false;
        }
        // Each Impl child update follows the same steps: store the field, set that field's own bit
        // in the child's flags under the child's lock, then call notifyPropertyChanged() with an id and requestRebind(). The casts
        // require the included layouts to yield these Impl classes; any other implementation
        // throws ClassCastException.
        if (bindFlags != 0L) {
            // headerLayout receives the courier tip's formatted amount. It becomes null when the
            // view model, its tip or the tip's formatted amount is null.
            AdditionalInfoBinding headerLayoutImpl = (AdditionalInfoBinding) headerLayout;
            headerLayoutImpl.mText = formattedAmount;
            synchronized (headerLayoutImpl) {
                headerLayoutImpl.mDirtyFlags |= 1L;
            }
            headerLayoutImpl.notifyPropertyChanged(5);
            headerLayoutImpl.requestRebind();
            // headerImage takes two values: the barcode label as imageUrl with bit 2, and the
            // barcode bitmap as imageBitmap with bit 1. Both writes go to the same child object,
            // each with its own bit and its own requestRebind().
            ImageEnlargeBinding headerImageImpl = (ImageEnlargeBinding) headerImage;
            headerImageImpl.imageUrl = barcodeLabel;
            synchronized (headerImageImpl) {
                headerImageImpl.dirtyFlags |= 2L;
            }
            headerImageImpl.notifyPropertyChanged(63);
            headerImageImpl.requestRebind();
            ImageEnlargeBinding headerImageImpl1 = (ImageEnlargeBinding) headerImage;
            headerImageImpl1.imageBitmap = barcode;
            synchronized (headerImageImpl1) {
                headerImageImpl1.dirtyFlags |= 1L;
            }
            headerImageImpl1.notifyPropertyChanged(8);
            headerImageImpl1.requestRebind();
            // addressLayout takes three COD values: codTextRes as badgeCount (bit 4), codAmount as
            // text (bit 1) and codPaid as selected (bit 2).
            SummaryItemBinding addressLayoutImpl = (SummaryItemBinding) addressLayout;
            addressLayoutImpl.badgeCount = codTextRes;
            synchronized (addressLayoutImpl) {
                addressLayoutImpl.dirtyFlags |= 4L;
            }
            addressLayoutImpl.notifyPropertyChanged(59);
            addressLayoutImpl.requestRebind();
            SummaryItemBinding addressLayoutImpl1 = (SummaryItemBinding) addressLayout;
            addressLayoutImpl1.text = codAmount;
            synchronized (addressLayoutImpl1) {
                addressLayoutImpl1.dirtyFlags |= 1L;
            }
            addressLayoutImpl1.notifyPropertyChanged(5);
            addressLayoutImpl1.requestRebind();
            SummaryItemBinding addressLayoutImpl2 = (SummaryItemBinding) addressLayout;
            // selected carries codPaid, which combines paid and alreadyPaid as traced at the
            // codPaid computation.
            addressLayoutImpl2.selected = codPaid;
            synchronized (addressLayoutImpl2) {
                addressLayoutImpl2.dirtyFlags |= 2L;
            }
            addressLayoutImpl2.notifyPropertyChanged(30);
            addressLayoutImpl2.requestRebind();
            // Children updated through setters need no cast. Only their first names change per
            // view model; their last names hold the titles set in the initial-bind block below.
            deliveryAddressInfo.setFirstName(deliveryAddress);
            deliveryDateInfo.setFirstName(deliveryDate);
            deliveryPlaceInfo.setFirstName(deliveryPlace);
            // packageItem receives four values: courierName as statusText, deliveryTextRes as
            // statusColor, deliveryTypeIconRes as textColor and deliveryType as subtitleText. Its
            // titleText is written only on the initial bind.
            PackageInfoBinding packageItemImpl = (PackageInfoBinding) packageItem;
            packageItemImpl.statusText = courierName;
            synchronized (packageItemImpl) {
                packageItemImpl.dirtyFlags |= 0x10L;
            }
            packageItemImpl.notifyPropertyChanged(14);
            packageItemImpl.requestRebind();
            PackageInfoBinding packageItemImpl1 = (PackageInfoBinding) packageItem;
            packageItemImpl1.statusColor = deliveryTextRes;
            synchronized (packageItemImpl1) {
                packageItemImpl1.dirtyFlags |= 8L;
            }
            packageItemImpl1.notifyPropertyChanged(17);
            packageItemImpl1.requestRebind();
            PackageInfoBinding packageItemImpl2 = (PackageInfoBinding) packageItem;
            packageItemImpl2.textColor = deliveryTypeIconRes;
            synchronized (packageItemImpl2) {
                packageItemImpl2.dirtyFlags |= 4L;
            }
            packageItemImpl2.notifyPropertyChanged(23);
            packageItemImpl2.requestRebind();
            PackageInfoBinding packageItemImpl3 = (PackageInfoBinding) packageItem;
            packageItemImpl3.subtitleText = deliveryType;
            synchronized (packageItemImpl3) {
                packageItemImpl3.dirtyFlags |= 2L;
            }
            packageItemImpl3.notifyPropertyChanged(13);
            packageItemImpl3.requestRebind();
            additionalInfo.setFirstName(explanation);
            // Row visibility follows the null checks made above. pickupPinRow follows the pickup
            // code, both time-left rows follow timeLeft, codRow follows the COD amount and
            // courierTipRow follows the tip amount. Rows that are gone take no layout space.
            BindingAdaptersKt.visibleOrGone(pickupPinRow, hasPickupCode, null);
            BindingAdaptersKt.visibleOrGone(timeLeftRow, hasTimeLeft, null);
            BindingAdaptersKt.visibleOrGone(timeLeftDetailRow, hasTimeLeft, null);
            BindingAdaptersKt.visibleOrGone(codRow, hasCodAmount, null);
            BindingAdaptersKt.visibleOrGone(courierTipRow, hasCourierTip, null);
            // receiverInfo's first name is set to null on every view-model pass; no view-model
            // field reaches it.
            receiverInfo.setFirstName(null);
            // openHours takes the days text as title (bit 2) and the hours text as subtitle (bit
            // 1).
            OpenHoursBinding openHoursImpl = (OpenHoursBinding) openHours;
            openHoursImpl.title = openHoursDays;
            synchronized (openHoursImpl) {
                openHoursImpl.mDirtyFlags |= 2L;
            }
            openHoursImpl.notifyPropertyChanged(36);
            openHoursImpl.requestRebind();
            OpenHoursBinding openHoursImpl1 = (OpenHoursBinding) openHours;
            openHoursImpl1.subtitle = openHoursHours;
            synchronized (openHoursImpl1) {
                openHoursImpl1.mDirtyFlags |= 1L;
            }
            openHoursImpl1.notifyPropertyChanged(37);
            openHoursImpl1.requestRebind();
            // pickupCode receives the raw pickup code. Whether its row shows is decided separately
            // by pickupPinRow.
            PickupCodeBinding pickupCodeImpl = (PickupCodeBinding) pickupCode;
            pickupCodeImpl.text = pickupCodeText;
            synchronized (pickupCodeImpl) {
                pickupCodeImpl.mDirtyFlags |= 1L;
            }
            pickupCodeImpl.notifyPropertyChanged(41);
            pickupCodeImpl.requestRebind();
            pickupDateInfo.setFirstName(pickupDate);
            InputPairBinding pickupDeadlineImpl = (InputPairBinding) pickupDeadline;
            // mEnabled gets true exactly when pickupTimeLeftText is null. The deadline text itself
            // is set below in either case.
            pickupDeadlineImpl.mEnabled = noPickupTimeLeftText;
            synchronized (pickupDeadlineImpl) {
                pickupDeadlineImpl.mDirtyFlags |= 4L;
            }
            pickupDeadlineImpl.notifyPropertyChanged(2);
            pickupDeadlineImpl.requestRebind();
            // pickupDeadline is written twice in each pass: mEnabled through its Impl above and
            // the first name through this setter. Both writes go to the same child object.
            pickupDeadline.setFirstName(pickupDeadlineText);
            plannedDeliveryTime.setFirstName(plannedDeliveryTimeText);
            receiver.setFirstName(receiverText);
            sendPlace.setFirstName(sendPlaceText);
            // sendType receives its icon resource (bit 4) and its subtitle (bit 1) here. Its title
            // (bit 2) is written only in the initial-bind block.
            InfoItemBinding sendTypeImpl = (InfoItemBinding) sendType;
            sendTypeImpl.iconRes = sendTypeIconRes;
            synchronized (sendTypeImpl) {
                sendTypeImpl.dirtyFlags |= 4L;
            }
            sendTypeImpl.notifyPropertyChanged(23);
            sendTypeImpl.requestRebind();
            InfoItemBinding sendTypeImpl1 = (InfoItemBinding) sendType;
            sendTypeImpl1.subtitleText = sendTypeText;
            synchronized (sendTypeImpl1) {
                sendTypeImpl1.dirtyFlags |= 1L;
            }
            sendTypeImpl1.notifyPropertyChanged(13);
            sendTypeImpl1.requestRebind();
            sender.setFirstName(senderText);
            newDeliveryTime.setFirstName(newDeliveryTimeText);
            temporaryPickupPlace.setFirstName(temporaryPickupPlaceText);
            // The pickup bar's body reuses pickupDeadlineText, so the same deadline string appears
            // both in the pickupDeadline item and in this bar.
            pickupTimeLeftBarText.setBodyText(pickupDeadlineText);
            pickupTimeLeftBarText.setButtonText(pickupTimeLeftText);
            // The bar's hint and error resource setters receive the pickup bar colour and fill
            // values unchanged, null included.
            pickupTimeLeftBarText.setHintResId(pickupTimeLeftBarColor);
            pickupTimeLeftBarText.setErrorResId(pickupTimeLeftBarFill);
            // pickupTimeLeftBarText.getRoot() is toggled with visibleOrHidden, unlike the rows above,
            // which use visibleOrGone. It follows whether a deadline text exists, not whether
            // time-left text exists.
            BindingAdaptersKt.visibleOrHidden(pickupTimeLeftBarText.getRoot(), hasPickupDeadline);
            // The send bar is filled like the pickup bar but from the send values. It is hidden
            // whenever sendTimeLeftEndDate is null, even if sendTimeLeftText is present.
            sendTimeLeftBarText.setBodyText(sendTimeLeftEndDate);
            sendTimeLeftBarText.setButtonText(sendTimeLeftText);
            sendTimeLeftBarText.setHintResId(sendTimeLeftBarColor);
            sendTimeLeftBarText.setErrorResId(sendTimeLeftBarFill);
            BindingAdaptersKt.visibleOrHidden(sendTimeLeftBarText.getRoot(), hasSendTimeLeftEndDate);
        }
        // Titles and tags are applied only on the initial full bind. setVariable() never sets 0x800000, so
        // assigning a new view model leaves them as first set.
        if ((dirtyFlags & 0x800000L) != 0L) {
            dividerTop.setTag(Integer.valueOf(0));
            dividerBottom.setTag(Integer.valueOf(0));
            // Titles are read from the root view's Resources at bind time. Only a later
            // invalidateAll() sets 0x800000 again, which makes them be read once more.
            deliveryAddressInfo.setLastName(getRoot().getResources()
                    .getString(R.string.package_details_delivery_address_title));
            deliveryDateInfo.setLastName(getRoot().getResources().getString(R.string.package_details_delivery_date_title));
            deliveryPlaceInfo.setLastName(getRoot().getResources().getString(R.string.package_details_delivery_place_title));
            String deliveryTypeTitle = getRoot().getResources()
                    .getString(R.string.package_details_delivery_type_title);
            PackageInfoBinding packageItemImpl = (PackageInfoBinding) packageItem;
            packageItemImpl.titleText = deliveryTypeTitle;
            synchronized (packageItemImpl) {
                packageItemImpl.dirtyFlags |= 0x20L;
            }
            packageItemImpl.notifyPropertyChanged(63);
            packageItemImpl.requestRebind();
            additionalInfo.setLastName(getRoot().getResources().getString(R.string.package_details_explanation_title));
            pickupPinRow.setTag(Integer.valueOf(0));
            timeLeftRow.setTag(Integer.valueOf(0));
            timeLeftDetailRow.setTag(Integer.valueOf(0));
            codRow.setTag(Integer.valueOf(0));
            courierTipRow.setTag(Integer.valueOf(0));
            receiverInfo.setLastName(getRoot().getResources().getString(R.string.package_details_new_receiver_title));
            pickupDateInfo.setLastName(getRoot().getResources().getString(R.string.package_details_pickup_date_title));
            // The pickupDeadline item and the pickup bar header further down use the same title
            // string, pickup_specifics_deadline.
            pickupDeadline.setLastName(getRoot().getResources().getString(R.string.pickup_specifics_deadline));
            plannedDeliveryTime.setLastName(getRoot().getResources()
                    .getString(R.string.package_details_planned_delivery_time_title));
            receiver.setLastName(getRoot().getResources().getString(R.string.package_details_receiver_title));
            sendPlace.setLastName(getRoot().getResources().getString(R.string.send_specifics_send_place));
            String sendTypeTitle = getRoot().getResources()
                    .getString(R.string.package_details_send_type_title);
            // sendType's title is written through its Impl with bit 2. This is the only sendType
            // value that does not change with the view model.
            InfoItemBinding sendTypeImpl = (InfoItemBinding) sendType;
            sendTypeImpl.titleText = sendTypeTitle;
            synchronized (sendTypeImpl) {
                sendTypeImpl.dirtyFlags |= 2L;
            }
            sendTypeImpl.notifyPropertyChanged(63);
            sendTypeImpl.requestRebind();
            sender.setLastName(getRoot().getResources().getString(R.string.package_details_sender_title));
            newDeliveryTime.setLastName(getRoot().getResources()
                    .getString(R.string.package_details_temporary_new_delivery_time_title));
            temporaryPickupPlace.setLastName(getRoot().getResources()
                    .getString(R.string.package_details_temporary_pickup_place_title));
            // The two bars differ only in their header strings and in which view-model values fill
            // them.
            pickupTimeLeftBarText.setHeaderText(getRoot().getResources().getString(R.string.pickup_specifics_deadline));
            sendTimeLeftBarText.setHeaderText(getRoot().getResources().getString(R.string.send_specifics_deadline));
        }
        // Every child gets executeBindingsOn() on each pass, whatever bits triggered it. The order is the same as
        // in hasPendingBindings() and invalidateAll().
        executeBindingsOn(additionalInfo);
        executeBindingsOn(sender);
        executeBindingsOn(receiver);
        executeBindingsOn(sendType);
        executeBindingsOn(receiverInfo);
        executeBindingsOn(sendPlace);
        executeBindingsOn(sendTimeLeftBarText);
        executeBindingsOn(packageItem);
        executeBindingsOn(deliveryPlaceInfo);
        executeBindingsOn(deliveryAddressInfo);
        executeBindingsOn(temporaryPickupPlace);
        executeBindingsOn(openHours);
        executeBindingsOn(headerImage);
        executeBindingsOn(plannedDeliveryTime);
        executeBindingsOn(newDeliveryTime);
        executeBindingsOn(pickupCode);
        executeBindingsOn(pickupTimeLeftBarText);
        executeBindingsOn(pickupDeadline);
        executeBindingsOn(pickupDateInfo);
        executeBindingsOn(deliveryDateInfo);
        executeBindingsOn(addressLayout);
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under its lock. The lock is released before the
        // children are asked, so each child only takes its own lock.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children are asked in the order executeBindings() binds them. The first child with
        // pending work ends the search.
        if (additionalInfo.hasPendingBindings()) {
            return true;
        }
        if (sender.hasPendingBindings()) {
            return true;
        }
        if (receiver.hasPendingBindings()) {
            return true;
        }
        if (sendType.hasPendingBindings()) {
            return true;
        }
        if (receiverInfo.hasPendingBindings()) {
            return true;
        }
        if (sendPlace.hasPendingBindings()) {
            return true;
        }
        if (sendTimeLeftBarText.hasPendingBindings()) {
            return true;
        }
        if (packageItem.hasPendingBindings()) {
            return true;
        }
        if (deliveryPlaceInfo.hasPendingBindings()) {
            return true;
        }
        if (deliveryAddressInfo.hasPendingBindings()) {
            return true;
        }
        if (temporaryPickupPlace.hasPendingBindings()) {
            return true;
        }
        if (openHours.hasPendingBindings()) {
            return true;
        }
        if (headerImage.hasPendingBindings()) {
            return true;
        }
        if (plannedDeliveryTime.hasPendingBindings()) {
            return true;
        }
        if (newDeliveryTime.hasPendingBindings()) {
            return true;
        }
        if (pickupCode.hasPendingBindings()) {
            return true;
        }
        if (pickupTimeLeftBarText.hasPendingBindings()) {
            return true;
        }
        if (pickupDeadline.hasPendingBindings()) {
            return true;
        }
        if (pickupDateInfo.hasPendingBindings()) {
            return true;
        }
        if (deliveryDateInfo.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and each of the 22 children report nothing pending.
        return false;
    }

    /**
     * Requests a full rebind. The plain assignment replaces any pending bits with 0x800000 alone.
     * That is enough because this bit makes executeBindings() recompute every view-model value and also apply
     * the titles. The children are reset before requestRebind() is called on this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8388608 is 0x800000, the initial-bind bit tested in executeBindings().
            mDirtyFlags = 8388608L;
        }
        // The children are reset in the same order that executeBindings() and hasPendingBindings()
        // use them.
        additionalInfo.invalidateAll();
        sender.invalidateAll();
        receiver.invalidateAll();
        sendType.invalidateAll();
        receiverInfo.invalidateAll();
        sendPlace.invalidateAll();
        sendTimeLeftBarText.invalidateAll();
        packageItem.invalidateAll();
        deliveryPlaceInfo.invalidateAll();
        deliveryAddressInfo.invalidateAll();
        temporaryPickupPlace.invalidateAll();
        openHours.invalidateAll();
        headerImage.invalidateAll();
        plannedDeliveryTime.invalidateAll();
        newDeliveryTime.invalidateAll();
        pickupCode.invalidateAll();
        pickupTimeLeftBarText.invalidateAll();
        pickupDeadline.invalidateAll();
        pickupDateInfo.invalidateAll();
        deliveryDateInfo.invalidateAll();
        addressLayout.invalidateAll();
        headerLayout.invalidateAll();
        // The rebind is requested only after every child has been reset, so the pass it starts
        // sees all children already invalidated.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In every case, the child with local field id n sets bit 1 << n, and only when fieldId is
        // 0. For example, id 13 sets 0x2000 and id 21 sets 0x200000. Any other fieldId reports no
        // change and sets no bit.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    // The cast checks the child type expected for this id. An object of another
                    // type throws ClassCastException before any flag is touched.
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            // Once set, the bit makes hasPendingBindings() true. The pass it
                            // triggers only reruns executeBindingsOn() for the children.
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    InfoRowBinding binding = (InfoRowBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    TextBindingBase binding = (TextBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    PhotoBinding binding = (PhotoBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    CardTextBinding binding = (CardTextBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    StatusInfoBinding binding = (StatusInfoBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    TitleBaseBinding binding = (TitleBaseBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 13:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 14:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 15:
                {
                    StatusInfoBinding binding = (StatusInfoBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 16:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 17:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 18:
                {
                    PackageItemBinding binding = (PackageItemBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 19:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 20:
                {
                    TextPairBinding2 binding = (TextPairBinding2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 21:
                {
                    ContactFormBinding binding = (ContactFormBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                // Unknown local field ids report no change and leave mDirtyFlags untouched.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each of the 22 children receives the same
        // owner, in the shared child order. A null owner is passed on unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        additionalInfo.setLifecycleOwner(lifecycleOwner);
        sender.setLifecycleOwner(lifecycleOwner);
        receiver.setLifecycleOwner(lifecycleOwner);
        sendType.setLifecycleOwner(lifecycleOwner);
        receiverInfo.setLifecycleOwner(lifecycleOwner);
        sendPlace.setLifecycleOwner(lifecycleOwner);
        sendTimeLeftBarText.setLifecycleOwner(lifecycleOwner);
        packageItem.setLifecycleOwner(lifecycleOwner);
        deliveryPlaceInfo.setLifecycleOwner(lifecycleOwner);
        deliveryAddressInfo.setLifecycleOwner(lifecycleOwner);
        temporaryPickupPlace.setLifecycleOwner(lifecycleOwner);
        openHours.setLifecycleOwner(lifecycleOwner);
        headerImage.setLifecycleOwner(lifecycleOwner);
        plannedDeliveryTime.setLifecycleOwner(lifecycleOwner);
        newDeliveryTime.setLifecycleOwner(lifecycleOwner);
        pickupCode.setLifecycleOwner(lifecycleOwner);
        pickupTimeLeftBarText.setLifecycleOwner(lifecycleOwner);
        pickupDeadline.setLifecycleOwner(lifecycleOwner);
        pickupDateInfo.setLifecycleOwner(lifecycleOwner);
        deliveryDateInfo.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 38; any other id returns false and leaves the state unchanged. A
     * null variable is stored as is and makes executeBindings() bind every item empty. A value that is
     * not a PackageDetailsDto fails the cast with ClassCastException before any flag is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Example: setVariable(38, dto) stores dto, raises 0x400000 and requests a pass. That pass
        // recomputes every view-model value but does not reapply titles.
        if (38 == variableId) {
            viewModel = (PackageDetailsDto) (Object) variable;
            synchronized (this) {
                // The bit is ORed in, not assigned, so a pending 0x800000 from invalidateAll()
                // survives and the same pass still applies the titles.
                mDirtyFlags |= 0x400000L;
            }
            // Listeners registered on this binding for id 38 are told of the change before the
            // rebind is requested.
            notifyPropertyChanged(38);
            requestRebind();
            handled = true;
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            handled = false;
        }
        return handled;
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        // In the data binding library, a binding registered through setContainedBinding() passes
        // this request up to its container, so the whole tree is bound in one pass.
        super.requestRebind();
    }
}
