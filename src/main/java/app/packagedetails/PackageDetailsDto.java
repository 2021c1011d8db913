/*
 * Holds, as final public fields, the package data passed in one constructor call. This covers
 * identity and parties, delivery and send details, courier and tip data, three time-left bar
 * groups, cash-on-delivery values, a barcode, and sharing, payment and accessibility flags. The
 * constructor stores each argument and then copies a subset into second fields under the names the
 * view bindings read. equals, hashCode and toString follow the argument order and include a
 * constant placeholder for newReceiver. They skip the second-name fields, which only repeat
 * compared values, so equal objects still agree on them.
 */
package app.packagedetails;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pl.com.lanlalix.mobile.app.base.api.models.enums.CourierTipStatus;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Coordinates;
import pl.com.lanlalix.mobile.app.base.api.models.responses.CourierTip;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

/**
 * No argument is checked for null. Only codTextStringRes, timeToPickupTitleRes and
 * shouldShowEvaluation are primitives and so can never be null.
 */
public final class PackageDetailsDto {
    /**
     * waybill is the first field hashed and compared, and number below holds the same string.
     */
    public final String waybill;
    public final String alias;
    public final String additionalInformation;
    public final String sender;
    public final String receiver;
    public final String deliveryType;
    public final String sendType;
    // newReceiver is always null and not stored
    public final String deliveryPlace;
    public final String deliveryAddress;
    public final String tempDeliveryPoint;
    public final String deliveryTime;
    /**
     * plannedDeliveryTime below copies deliveryTime; newDeliveryTime has no second name.
     */
    public final String newDeliveryTime;
    public final String courierName;
    public final String pickupPin;
    /**
     * timeLeft is a nullable Integer. Null and 0 both add 0 to hashCode, since Integer.hashCode(0)
     * is 0, but equals still tells them apart.
     */
    public final Integer timeLeft;
    public final String pickupTime;
    /**
     * statuses holds the constructor's ArrayList reference as passed, and history points at the
     * same instance. equals and hashCode use the list's element-wise equals and hashCode, so they
     * follow its current content.
     */
    public final List statuses;
    /**
     * openHoursDays and openHoursHours are plain strings stored as given; this class does no
     * formatting of them.
     */
    public final String openHoursDays;
    public final String openHoursHours;
    public final Coordinates coordinates;
    public final String pickupDate;
    public final String newestStatusToDisplay;
    public final Integer deliveryTypeIconRes;
    /**
     * This starts the general time-left group: bar fill, text and colour, plus timeLeftEndDate
     * further down. The pickup and send groups repeat the same four-part shape, and no part is
     * checked against the others.
     */
    public final Integer timeLeftBarFill;
    public final String timeLeftText;
    public final Integer timeLeftBarColor;
    public final String deliveryDate;
    public final String codString;
    /**
     * userActions arrives as a raw List and sectionedUserActions as an ArrayList. Both keep the
     * exact references the caller passed.
     */
    public final List<pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction> userActions;
    public final List<pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserAction> sectionedUserActions;
    /**
     * codTextStringRes and timeToPickupTitleRes are the only int fields. equals compares them with
     * !=, and hashCode uses Integer.hashCode, which returns the value itself (7 hashes to 7).
     */
    public final int codTextStringRes;
    public final int timeToPickupTitleRes;
    public final String sendAddress;
    public final Integer sendTypeIconRes;
    public final String timeLeftEndDate;
    public final Integer deliveryTextRes;
    /**
     * The pickup time-left group is built the same way as the general group. Its end date is also
     * exposed as pickupDeadline.
     */
    public final Integer pickupTimeLeftBarFill;
    public final String pickupTimeLeftText;
    public final Integer pickupTimeLeftBarColor;
    public final String pickupTimeLeftEndDate;
    /**
     * The send time-left group has none of its values copied to a second name.
     */
    public final Integer sendTimeLeftBarFill;
    public final String sendTimeLeftText;
    public final Integer sendTimeLeftBarColor;
    public final String sendTimeLeftEndDate;
    /**
     * isTransferScheduled is a nullable Boolean, so null, FALSE and TRUE are three distinct values
     * for equals. alreadyPaid below copies it, null included, whereas paid copies isPaid.
     */
    public final Boolean isTransferScheduled;
    public final SelectPointDto selectPointDto;
    public final String sharePackageInfo;
    public final String barcodeContent;
    /**
     * barcodeBitmap is compared through Intrinsics.areEqual and hashed with the Bitmap's own
     * hashCode. barcode below holds the same reference.
     */
    public final Bitmap barcodeBitmap;
    public final String barcodeLabel;
    /**
     * isShared keeps null as null rather than false, and sharedPackageVisible receives that same
     * value.
     */
    public final Boolean isShared;
    public final String sharedContacts;
    public final String courierPhone;
    /**
     * equals compares deliveryMethod with != (by identity), as it does courierTipStatus, while the
     * other object fields go through Intrinsics.areEqual.
     */
    public final EDeliveryMethod deliveryMethod;
    public final String courierCode;
    public final CourierTip courierTip;
    /**
     * shouldShowEvaluation is a primitive boolean, so it is never null and hashCode adds it as 1
     * or 0.
     */
    public final boolean shouldShowEvaluation;
    public final CourierTipStatus courierTipStatus;
    public final Boolean isPaid;
    public final Boolean isAccessibilityToggleable;
    // The details header (package_details_header) reads the alias as name, the waybill as number,
    // the newest status as newStatus, and shows its accessibility part only where it can be toggled.
    public final String name;
    public final String number;
    public final String newStatus;
    public final Boolean expandable;

    /*
     * The same values under the names the screen's binding reads: the status history, the
     * "shared with" text, and whether the shared-package and accessibility sections show.
     */
    public final List history;
    public final String sharedTitle;
    public final Boolean sharedPackageVisible;
    public final Boolean accessibilityVisible;

    /*
     * The same values under the names the details section's binding (package_details_specifics_common)
     * reads: the pickup code (PIN), the pickup deadline (the pickup time-left end date), the planned
     * delivery time, the sending point, the temporary pickup point, the explanation (additional
     * information), the COD amount and its text, the barcode image, and the COD paid state (paid, or
     * its transfer already scheduled).
     */
    public final String pickupCode;
    public final String pickupDeadline;
    public final String plannedDeliveryTime;
    public final String sendPlace;
    public final String temporaryPickupPlace;
    public final String explanation;
    public final String codAmount;
    public final int codTextRes;
    public final Bitmap barcode;
    public final Boolean paid;
    public final Boolean alreadyPaid;

    public PackageDetailsDto(String waybill, String alias, String additionalInformation, String sender, String receiver, String deliveryType, String sendType, String deliveryPlace, String deliveryAddress, String tempDeliveryPoint, String deliveryTime, String newDeliveryTime, String courierName, String pickupPin, Integer timeLeft, String pickupTime, ArrayList statuses, String openHoursDays, String openHoursHours, Coordinates coordinates, String pickupDate, String newestStatusToDisplay, Integer deliveryTypeIconRes, Integer timeLeftBarFill, String timeLeftText, Integer timeLeftBarColor, String deliveryDate, String codString, List userActions, ArrayList sectionedUserActions, int codTextStringRes, int timeToPickupTitleRes, String sendAddress, Integer sendTypeIconRes, String timeLeftEndDate, Integer deliveryTextRes, Integer pickupTimeLeftBarFill, String pickupTimeLeftText, Integer pickupTimeLeftBarColor, String pickupTimeLeftEndDate, Integer sendTimeLeftBarFill, String sendTimeLeftText, Integer sendTimeLeftBarColor, String sendTimeLeftEndDate, Boolean isTransferScheduled, SelectPointDto selectPointDto, String sharePackageInfo, String barcodeContent, Bitmap barcodeBitmap, String barcodeLabel, Boolean isShared, String sharedContacts, String courierPhone, EDeliveryMethod deliveryMethod, String courierCode, CourierTip courierTip, boolean shouldShowEvaluation, CourierTipStatus courierTipStatus, Boolean isPaid, Boolean isAccessibilityToggleable) {
        // The parameters are assigned in declaration order. The second-name fields are then filled
        // from the same parameters, so each pair is identical from construction on.
        this.waybill = waybill;
        this.alias = alias;
        this.additionalInformation = additionalInformation;
        this.sender = sender;
        this.receiver = receiver;
        this.deliveryType = deliveryType;
        this.sendType = sendType;
        this.deliveryPlace = deliveryPlace;
        this.deliveryAddress = deliveryAddress;
        this.tempDeliveryPoint = tempDeliveryPoint;
        this.deliveryTime = deliveryTime;
        this.newDeliveryTime = newDeliveryTime;
        this.courierName = courierName;
        this.pickupPin = pickupPin;
        this.timeLeft = timeLeft;
        this.pickupTime = pickupTime;
        this.statuses = statuses;
        this.openHoursDays = openHoursDays;
        this.openHoursHours = openHoursHours;
        this.coordinates = coordinates;
        this.pickupDate = pickupDate;
        this.newestStatusToDisplay = newestStatusToDisplay;
        this.deliveryTypeIconRes = deliveryTypeIconRes;
        this.timeLeftBarFill = timeLeftBarFill;
        this.timeLeftText = timeLeftText;
        this.timeLeftBarColor = timeLeftBarColor;
        this.deliveryDate = deliveryDate;
        this.codString = codString;
        this.userActions = userActions;
        this.sectionedUserActions = sectionedUserActions;
        this.codTextStringRes = codTextStringRes;
        this.timeToPickupTitleRes = timeToPickupTitleRes;
        this.sendAddress = sendAddress;
        this.sendTypeIconRes = sendTypeIconRes;
        this.timeLeftEndDate = timeLeftEndDate;
        this.deliveryTextRes = deliveryTextRes;
        this.pickupTimeLeftBarFill = pickupTimeLeftBarFill;
        this.pickupTimeLeftText = pickupTimeLeftText;
        this.pickupTimeLeftBarColor = pickupTimeLeftBarColor;
        this.pickupTimeLeftEndDate = pickupTimeLeftEndDate;
        this.sendTimeLeftBarFill = sendTimeLeftBarFill;
        this.sendTimeLeftText = sendTimeLeftText;
        this.sendTimeLeftBarColor = sendTimeLeftBarColor;
        this.sendTimeLeftEndDate = sendTimeLeftEndDate;
        this.isTransferScheduled = isTransferScheduled;
        this.selectPointDto = selectPointDto;
        this.sharePackageInfo = sharePackageInfo;
        this.barcodeContent = barcodeContent;
        this.barcodeBitmap = barcodeBitmap;
        this.barcodeLabel = barcodeLabel;
        this.isShared = isShared;
        this.sharedContacts = sharedContacts;
        this.courierPhone = courierPhone;
        this.deliveryMethod = deliveryMethod;
        this.courierCode = courierCode;
        this.courierTip = courierTip;
        this.shouldShowEvaluation = shouldShowEvaluation;
        this.courierTipStatus = courierTipStatus;
        this.isPaid = isPaid;
        this.isAccessibilityToggleable = isAccessibilityToggleable;
        // From here each second name copies a parameter by reference, so number equals waybill and
        // barcode is the very Bitmap in barcodeBitmap.
        this.name = alias;
        this.number = waybill;
        this.newStatus = newestStatusToDisplay;
        // isAccessibilityToggleable feeds both expandable and accessibilityVisible, so those two
        // always hold the same value.
        this.expandable = isAccessibilityToggleable;
        this.history = statuses;
        this.sharedTitle = sharedContacts;
        this.sharedPackageVisible = isShared;
        this.accessibilityVisible = isAccessibilityToggleable;
        this.pickupCode = pickupPin;
        this.pickupDeadline = pickupTimeLeftEndDate;
        this.plannedDeliveryTime = deliveryTime;
        this.sendPlace = sendAddress;
        this.temporaryPickupPlace = tempDeliveryPoint;
        this.explanation = additionalInformation;
        this.codAmount = codString;
        this.codTextRes = codTextStringRes;
        this.barcode = barcodeBitmap;
        this.paid = isPaid;
        // alreadyPaid takes isTransferScheduled, not isPaid. A package can thus show as paid, as
        // transfer-scheduled, or as both, independently.
        this.alreadyPaid = isTransferScheduled;
    }

    @Override
    public final int hashCode() {
        // hashcode1 stays 0 and serves only as the fallback for a null isAccessibilityToggleable
        // in the final step.
        int hashcode1 = 0;
        int hashcode2 = (this.waybill == null ? 0 : this.waybill.hashCode()) * 31;
        // With a waybill hashing to 5 and a null alias, the line above gives 155 and this one
        // gives (155 + 0) * 31 = 4805.
        hashcode2 = (hashcode2 + (this.alias == null ? 0 : this.alias.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.additionalInformation == null ? 0 : this.additionalInformation.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sender == null ? 0 : this.sender.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.receiver == null ? 0 : this.receiver.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryType == null ? 0 : this.deliveryType.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendType == null ? 0 : this.sendType.hashCode())) * 31;
        // The newReceiver slot adds nothing but still multiplies by 31. This keeps every later
        // field at the same weight, matching the field order toString and equals use.
        hashcode2 = (hashcode2 + 0) * 31; // newReceiver
        hashcode2 = (hashcode2 + (this.deliveryPlace == null ? 0 : this.deliveryPlace.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryAddress == null ? 0 : this.deliveryAddress.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.tempDeliveryPoint == null ? 0 : this.tempDeliveryPoint.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryTime == null ? 0 : this.deliveryTime.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.newDeliveryTime == null ? 0 : this.newDeliveryTime.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.courierName == null ? 0 : this.courierName.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupPin == null ? 0 : this.pickupPin.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.timeLeft == null ? 0 : this.timeLeft.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupTime == null ? 0 : this.pickupTime.hashCode())) * 31;
        // List.hashCode depends on each element, so two separate lists with equal elements hash
        // alike.
        hashcode2 = (hashcode2 + (this.statuses == null ? 0 : this.statuses.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.openHoursDays == null ? 0 : this.openHoursDays.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.openHoursHours == null ? 0 : this.openHoursHours.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.coordinates == null ? 0 : this.coordinates.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupDate == null ? 0 : this.pickupDate.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.newestStatusToDisplay == null ? 0 : this.newestStatusToDisplay.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryTypeIconRes == null ? 0 : this.deliveryTypeIconRes.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.timeLeftBarFill == null ? 0 : this.timeLeftBarFill.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.timeLeftText == null ? 0 : this.timeLeftText.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.timeLeftBarColor == null ? 0 : this.timeLeftBarColor.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryDate == null ? 0 : this.deliveryDate.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.codString == null ? 0 : this.codString.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.userActions == null ? 0 : this.userActions.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sectionedUserActions == null ? 0 : this.sectionedUserActions.hashCode())) * 31;
        hashcode2 = (hashcode2 + Integer.hashCode(this.codTextStringRes)) * 31;
        hashcode2 = (hashcode2 + Integer.hashCode(this.timeToPickupTitleRes)) * 31;
        hashcode2 = (hashcode2 + (this.sendAddress == null ? 0 : this.sendAddress.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendTypeIconRes == null ? 0 : this.sendTypeIconRes.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.timeLeftEndDate == null ? 0 : this.timeLeftEndDate.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryTextRes == null ? 0 : this.deliveryTextRes.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupTimeLeftBarFill == null ? 0 : this.pickupTimeLeftBarFill.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupTimeLeftText == null ? 0 : this.pickupTimeLeftText.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupTimeLeftBarColor == null ? 0 : this.pickupTimeLeftBarColor.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.pickupTimeLeftEndDate == null ? 0 : this.pickupTimeLeftEndDate.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendTimeLeftBarFill == null ? 0 : this.sendTimeLeftBarFill.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendTimeLeftText == null ? 0 : this.sendTimeLeftText.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendTimeLeftBarColor == null ? 0 : this.sendTimeLeftBarColor.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sendTimeLeftEndDate == null ? 0 : this.sendTimeLeftEndDate.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.isTransferScheduled == null ? 0 : this.isTransferScheduled.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.selectPointDto == null ? 0 : this.selectPointDto.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sharePackageInfo == null ? 0 : this.sharePackageInfo.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.barcodeContent == null ? 0 : this.barcodeContent.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.barcodeBitmap == null ? 0 : this.barcodeBitmap.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.barcodeLabel == null ? 0 : this.barcodeLabel.hashCode())) * 31;
        // Nullable Boolean fields such as isShared add Boolean.hashCode: 1231 for true and 1237
        // for false. The primitive shouldShowEvaluation further down adds only 1 or 0.
        hashcode2 = (hashcode2 + (this.isShared == null ? 0 : this.isShared.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.sharedContacts == null ? 0 : this.sharedContacts.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.courierPhone == null ? 0 : this.courierPhone.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.deliveryMethod == null ? 0 : this.deliveryMethod.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.courierCode == null ? 0 : this.courierCode.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.courierTip == null ? 0 : this.courierTip.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.shouldShowEvaluation ? 1 : 0)) * 31;
        hashcode2 = (hashcode2 + (this.courierTipStatus == null ? 0 : this.courierTipStatus.hashCode())) * 31;
        hashcode2 = (hashcode2 + (this.isPaid == null ? 0 : this.isPaid.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return hashcode2 + (this.isAccessibilityToggleable == null ? hashcode1 : this.isAccessibilityToggleable.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or foreign-typed argument fails the instanceof check and returns false here.
        if (!(other instanceof PackageDetailsDto)) {
            return false;
        }
        PackageDetailsDto dto = (PackageDetailsDto) other;
        if (!Intrinsics.areEqual(this.waybill, dto.waybill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, dto.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInformation, dto.additionalInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, dto.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, dto.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryType, dto.deliveryType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendType, dto.sendType)) {
            return false;
        }
        // newReceiver
        if (!Intrinsics.areEqual((Object) null, null)) {
            // Intrinsics.areEqual(null, null) is true, so the newReceiver placeholder never makes
            // two objects unequal.
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryPlace, dto.deliveryPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, dto.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempDeliveryPoint, dto.tempDeliveryPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryTime, dto.deliveryTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newDeliveryTime, dto.newDeliveryTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierName, dto.courierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupPin, dto.pickupPin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeft, dto.timeLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTime, dto.pickupTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statuses, dto.statuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openHoursDays, dto.openHoursDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openHoursHours, dto.openHoursHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, dto.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupDate, dto.pickupDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newestStatusToDisplay, dto.newestStatusToDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryTypeIconRes, dto.deliveryTypeIconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeftBarFill, dto.timeLeftBarFill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeftText, dto.timeLeftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeftBarColor, dto.timeLeftBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryDate, dto.deliveryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codString, dto.codString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userActions, dto.userActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionedUserActions, dto.sectionedUserActions)) {
            return false;
        }
        // Primitive ints are compared directly, with no null case.
        if (this.codTextStringRes != dto.codTextStringRes) {
            return false;
        }
        if (this.timeToPickupTitleRes != dto.timeToPickupTitleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendAddress, dto.sendAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendTypeIconRes, dto.sendTypeIconRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeftEndDate, dto.timeLeftEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryTextRes, dto.deliveryTextRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTimeLeftBarFill, dto.pickupTimeLeftBarFill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTimeLeftText, dto.pickupTimeLeftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTimeLeftBarColor, dto.pickupTimeLeftBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupTimeLeftEndDate, dto.pickupTimeLeftEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendTimeLeftBarFill, dto.sendTimeLeftBarFill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendTimeLeftText, dto.sendTimeLeftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendTimeLeftBarColor, dto.sendTimeLeftBarColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendTimeLeftEndDate, dto.sendTimeLeftEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTransferScheduled, dto.isTransferScheduled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectPointDto, dto.selectPointDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharePackageInfo, dto.sharePackageInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeContent, dto.barcodeContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeBitmap, dto.barcodeBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeLabel, dto.barcodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShared, dto.isShared)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedContacts, dto.sharedContacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierPhone, dto.courierPhone)) {
            return false;
        }
        if (this.deliveryMethod != dto.deliveryMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierCode, dto.courierCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierTip, dto.courierTip)) {
            return false;
        }
        if (this.shouldShowEvaluation != dto.shouldShowEvaluation) {
            return false;
        }
        if (this.courierTipStatus != dto.courierTipStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPaid, dto.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAccessibilityToggleable, dto.isAccessibilityToggleable)) {
            return false;
        }
        // Reaching this point means every argument-backed field matched.
        return true;
    }

    @Override
    public final String toString() {
        return "PackageDetailsDto(waybill=" + this.waybill + ", alias=" + this.alias + ", additionalInformation=" + this.additionalInformation + ", sender=" + this.sender + ", receiver=" + this.receiver + ", deliveryType=" + this.deliveryType + ", sendType=" + this.sendType + ", newReceiver=null, deliveryPlace=" + this.deliveryPlace + ", deliveryAddress=" + this.deliveryAddress + ", tempDeliveryPoint=" + this.tempDeliveryPoint + ", deliveryTime=" + this.deliveryTime + ", newDeliveryTime=" + this.newDeliveryTime + ", courierName=" + this.courierName + ", pickupPin=" + this.pickupPin + ", timeLeft=" + this.timeLeft + ", pickupTime=" + this.pickupTime + ", statuses=" + this.statuses + ", openHoursDays=" + this.openHoursDays + ", openHoursHours=" + this.openHoursHours + ", coordinates=" + this.coordinates + ", pickupDate=" + this.pickupDate + ", newestStatusToDisplay=" + this.newestStatusToDisplay + ", deliveryTypeIconRes=" + this.deliveryTypeIconRes + ", timeLeftBarFill=" + this.timeLeftBarFill + ", timeLeftText=" + this.timeLeftText + ", timeLeftBarColor=" + this.timeLeftBarColor + ", deliveryDate=" + this.deliveryDate + ", codString=" + this.codString + ", userActions=" + this.userActions + ", sectionedUserActions=" + this.sectionedUserActions + ", codTextStringRes=" + this.codTextStringRes + ", timeToPickupTitleRes=" + this.timeToPickupTitleRes + ", sendAddress=" + this.sendAddress + ", sendTypeIconRes=" + this.sendTypeIconRes + ", timeLeftEndDate=" + this.timeLeftEndDate + ", deliveryTextRes=" + this.deliveryTextRes + ", pickupTimeLeftBarFill=" + this.pickupTimeLeftBarFill + ", pickupTimeLeftText=" + this.pickupTimeLeftText + ", pickupTimeLeftBarColor=" + this.pickupTimeLeftBarColor + ", pickupTimeLeftEndDate=" + this.pickupTimeLeftEndDate + ", sendTimeLeftBarFill=" + this.sendTimeLeftBarFill + ", sendTimeLeftText=" + this.sendTimeLeftText + ", sendTimeLeftBarColor=" + this.sendTimeLeftBarColor + ", sendTimeLeftEndDate=" + this.sendTimeLeftEndDate + ", isTransferScheduled=" + this.isTransferScheduled + ", selectPointDto=" + this.selectPointDto + ", sharePackageInfo=" + this.sharePackageInfo + ", barcodeContent=" + this.barcodeContent + ", barcodeBitmap=" + this.barcodeBitmap + ", barcodeLabel=" + this.barcodeLabel + ", isShared=" + this.isShared + ", sharedContacts=" + this.sharedContacts + ", courierPhone=" + this.courierPhone + ", deliveryMethod=" + this.deliveryMethod + ", courierCode=" + this.courierCode + ", courierTip=" + this.courierTip + ", shouldShowEvaluation=" + this.shouldShowEvaluation + ", courierTipStatus=" + this.courierTipStatus + ", isPaid=" + this.isPaid + ", isAccessibilityToggleable=" + this.isAccessibilityToggleable + ")";
    }
}
