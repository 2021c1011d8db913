/*
 * Builds the display object for the package details screen from a PackageDetails response. create
 * picks a sender-side or receiver-side path from the details type, and each path reads the
 * configuration map from PreferencesStorage. From it comes the status, method and
 * additional-information texts, with time limits and warning levels defaulting when absent. The
 * static helpers pick icons, prefixes and visibility from the delivery method's slot in the
 * WhenMappings table, and join names and statuses. Every read off the response is null-guarded, so
 * a null PackageDetails still yields a mostly-null dto. The receiver path also prunes and rewrites
 * the stored list of shown evaluations in preferences before deciding whether to show one.
 */
package pl.com.lanlalix.mobile.app.packagedetails.factory;

import android.content.res.Resources;
import android.graphics.Bitmap;

import address.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import deadline.SendDeadlineRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import formatting.CodFormatter;

import barcode.BarcodeGenerator;

import factory.PackageDetailsFactory;
import detailsfactory.WhenMappings;

import app.packagedetails.OpeningHoursToDisplayDto;
import app.packagedetails.PackageDetailsDto;

import mapper.OpeningHoursMapper;

import pl.com.lanlalix.mobile.app.base.api.models.enums.CourierTipStatus;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Cod;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Coordinates;
import pl.com.lanlalix.mobile.app.base.api.models.responses.CourierTip;
import pl.com.lanlalix.mobile.app.base.api.models.responses.DeliveryPoint;
import pl.com.lanlalix.mobile.app.base.api.models.responses.OpeningHour;
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Receiver;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Sender;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SharedContact;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.base.api.models.responses.StatusKt;
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserAction;
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction;
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMessages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.StatusText;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.Delivery;
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Sending;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.dto.ShownEvaluationDto;
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;
import pl.com.lanlalix.mobile.app.release.R;

import app.pudo.PointMapper;
import app.pudo.PointToDtoMapper;

import app.data.PreferencesStorage;

/**
 * Every collaborator is injected, and the only value computed at construction is the fallback
 * status text. Apart from the evaluation list rewritten in create, calls do not change this
 * object's state.
 */
public final class PackageDetailsFactoryImpl implements PackageDetailsFactory {

    /**
     * Supplies the configuration map used by both create paths and the list of shown evaluations
     * that the receiver path prunes and rewrites.
     */
    public final PreferencesStorage preferencesStorage;

    public final Resources resources;

    /**
     * Stored at construction but not read by any method here; the deadline calls in create go
     * through sendDeadlineRepository instead.
     */
    public final SendDeadlineRepository helper;

    /**
     * Receives the maximum and remaining second counts for the send, pickup and reservation bars
     * in create.
     */
    public final SendDeadlineRepository sendDeadlineRepository;

    public final CodFormatter codFormatter;

    /**
     * Held as the PointMapper interface; mapSelectPoint casts it back to PointToDtoMapper to reach
     * buildSelectPoint.
     */
    public final PointMapper pointMapper;

    /**
     * Draws the waybill barcode on the sender path and the pickup-code barcode on the receiver
     * path.
     */
    public final BarcodeGenerator taggedHolder;

    public final OpeningHoursMapper openingHoursMapper;

    /**
     * Status text used when the configured status map is missing or has no entry for the package's
     * status name.
     */
    public final String readyToSendStatus;

    /**
     * Only sharedPrefsHelper and resources are null-checked here; the other dependencies are
     * stored as given and first touched when create runs.
     */
    public PackageDetailsFactoryImpl(PreferencesStorage sharedPrefsHelper, Resources resources, SendDeadlineRepository helper, SendDeadlineRepository sendDeadlineRepository, CodFormatter codFormatter, PointToDtoMapper pointMapper, BarcodeGenerator taggedHolder, OpeningHoursMapper openingHoursMapper) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.preferencesStorage = sharedPrefsHelper;
        this.resources = resources;
        this.helper = helper;
        this.sendDeadlineRepository = sendDeadlineRepository;
        this.codFormatter = codFormatter;
        this.pointMapper = pointMapper;
        this.taggedHolder = taggedHolder;
        this.openingHoursMapper = openingHoursMapper;
        // The fallback status string is resolved once here, so it stays in the language the
        // Resources held at construction rather than being looked up on each create call.
        String string = resources.getString(R.string.status_ready_to_send);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.readyToSendStatus = string;
    }

    /**
     * Picks the COD caption from the context enum's ordinal: ordinal 0 gives "collected" when the
     * COD is paid and the pickup text otherwise, and ordinal 1 checks a scheduled transfer first,
     * then paid, then falls back to the send text. A null cod, or a null isPaid or
     * isTransferScheduled, counts as not true because areEqual compares against Boolean.TRUE. Any
     * further ordinal throws NoWhenBranchMatchedException.
     */
    public static int codTextRes(Cod cod, PackageContextEnum packageContextEnum) {
        int ordinal = packageContextEnum.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The transfer check comes before the paid check, so a COD that is both paid and
            // scheduled for transfer shows the transfer caption on this branch.
            if (cod != null ? Intrinsics.areEqual(cod.isTransferScheduled(), Boolean.TRUE) : false) {
                return R.string.package_details_cod_transfer_scheduled;
            }
            if (cod != null ? Intrinsics.areEqual(cod.isPaid(), Boolean.TRUE) : false) {
                return R.string.package_details_cod_collected;
            }
            return R.string.package_details_cod_text_send;
        }
        return !(cod != null ? Intrinsics.areEqual(cod.isPaid(), Boolean.TRUE) : false) ? R.string.package_details_cod_text_pickup : R.string.package_details_cod_collected;
    }

    // Joins both values on separate lines, or returns whichever one is not blank
    public static String joinNames(String str, String str2) {
        // With a name and company both non-blank the result is "name\ncompany"; with only one
        // non-blank, that one alone is returned; with both null or whitespace-only the result is
        // null.
        if (!(str == null || StringsKt.isBlank(str)) && !(str2 == null || StringsKt.isBlank(str2))) {
            return str + "\n" + str2;
        }
        // Reached only when at least one value is blank, so a blank first value hands the decision
        // to the second, and a non-blank first value is returned as it stands.
        if (str == null || StringsKt.isBlank(str)) {
            return (str2 == null || StringsKt.isBlank(str2)) ? null : str2;
        }
        return str;
    }

    /**
     * Keeps the text only for methods whose WhenMappings slot is 3; a null method or slot 1 or 2
     * gives null. A method mapping to any other slot throws NoWhenBranchMatchedException.
     */
    public static String clearForPickupMethod(EDeliveryMethod eDeliveryMethod, String str) {
        // A null method is given the sentinel -1 so it is never used to index the switch map.
        int index = eDeliveryMethod == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType[eDeliveryMethod.ordinal()];
        if (index == -1 || index == 1 || index == 2) {
            return null;
        }
        if (index != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Same slot rule as clearForPickupMethod: text kept for slot 3, null for a null method or slot
     * 1 or 2, and an exception for any other slot. create uses it for the delivered date and time.
     */
    public static String clearForDeliveryMethod(EDeliveryMethod eDeliveryMethod, String str) {
        int index = eDeliveryMethod == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType[eDeliveryMethod.ordinal()];
        if (index == -1 || index == 1 || index == 2) {
            return null;
        }
        if (index != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * The mirror of the two clear methods: text kept for slots 1 and 2, null for slot 3 or a null
     * method, and an exception for any other slot. For a given method exactly one of
     * keepForCourierMethod and clearForDeliveryMethod returns the delivered date and time.
     */
    public static String keepForCourierMethod(EDeliveryMethod eDeliveryMethod, String str) {
        int index = eDeliveryMethod == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType[eDeliveryMethod.ordinal()];
        if (index != -1) {
            if (index == 1 || index == 2) {
                return str;
            }
            if (index != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }

    /**
     * Branches on the details type's ordinal: 1 and 3 take the sender path, 0 and 2 fall through
     * to the receiver path after the if block, and any other ordinal throws. Both paths read the
     * same configuration and response fields but fill different slots of the PackageDetailsDto
     * constructor. Unused slots are passed as null and the evaluation flag as false where that
     * side has no such data. The receiver path also writes to preferences, so calling it is not
     * free of side effects.
     */
    @Override
    public final PackageDetailsDto create(PackageDetails packageDetails, DetailsType detailsType) {
        Intrinsics.checkNotNullParameter(detailsType, "detailsType");
        int ordinal = detailsType.ordinal();
        if (ordinal != 0 && ordinal != 2) {
            if (ordinal != 1 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            // Sender-side details
            Delivery delivery;
            Sending sending;
            DeliveryPoint point;
            ConfigurationMessages messages;
            StatusText statuses;
            Status mainStatus;
            Sender senderInfo;
            Receiver receiverInfo;
            EDeliveryMethod method;
            Long reservationExpiryTime;
            Integer maxTime;
            Float warningLevel;
            Cod cod;
            String waybill;

            // An archived details type suppresses the barcode bitmap; nothing else on this path
            // checks it.
            boolean archived = detailsType.isArchived();
            ConfigurationMap configurationMap = this.preferencesStorage.getConfigurationMap();
            // The status captions are looked up through messages, then statuses, then the sender
            // map; a null at any level leaves the map null, and every caption read from it then
            // falls back.
            Map<String, String> sender = (configurationMap != null && (messages = configurationMap.getMessages()) != null && (statuses = messages.getStatuses()) != null) ? statuses.getSender() : null;
            Map<String, String> additionalInformation = (configurationMap != null && (messages = configurationMap.getMessages()) != null) ? messages.getAdditionalInformation() : null;
            PackageStatus status;
            // A missing response, main status or an unmappable status all default to
            // READY_TO_SEND, so the status lookup below always has a name to use.
            if (packageDetails == null || (mainStatus = packageDetails.getMainStatus()) == null || (status = StatusKt.toPackageStatus(mainStatus)) == null) {
                status = PackageStatus.READY_TO_SEND;
            }
            Map<String, String> methods = (configurationMap != null && (messages = configurationMap.getMessages()) != null) ? messages.getMethods() : null;
            String deliveryAddress = AddressFormatter.format((packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getAddress() : null);
            String sendingAddress = AddressFormatter.format((packageDetails != null && (sending = packageDetails.getSending()) != null && (point = sending.getPoint()) != null) ? point.getAddress() : null);
            String substituteAddress = AddressFormatter.format((packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getSubstitutePoint()) != null) ? point.getAddress() : null);
            Integer remainingTimeToPickup = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getRemainingTimeToPickup() : null;
            // The reservation expiry is a Long and is narrowed with an int cast, keeping only its
            // low 32 bits, to match the Integer the deadline helpers take.
            Integer reservationExpirySeconds = (packageDetails != null && (sending = packageDetails.getSending()) != null && (reservationExpiryTime = sending.getReservationExpiryTime()) != null) ? Integer.valueOf((int) reservationExpiryTime.longValue()) : null;
            List<OpeningHour> openingHours;
            // The substitute point's opening hours win over the main point's; the main point is
            // consulted only when the delivery, the substitute point or its hours list is null.
            if (packageDetails == null || (delivery = packageDetails.getDelivery()) == null || (point = delivery.getSubstitutePoint()) == null || (openingHours = point.getOpeningHours()) == null) {
                openingHours = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getOpeningHours() : null;
            }
            // The raw hours are mapped first and then turned into the days and hours strings read
            // a few lines below; a null result leaves both strings null.
            OpeningHoursToDisplayDto openingHoursToDisplay = this.openingHoursMapper.toDisplayDto(this.openingHoursMapper.mapOpeningHours(openingHours));
            // Defaults when the configuration omits them: 259200 seconds (three days) for pickup
            // and 172800 seconds (two days) for sending.
            int maxPickupTime = (configurationMap != null && (maxTime = configurationMap.getMaxPickupTimeSeconds()) != null) ? maxTime : 259200;
            int maxSendTime = (configurationMap != null && (maxTime = configurationMap.getMaxSendTimeSeconds()) != null) ? maxTime : 172800;
            Bitmap bitmap;
            // The waybill barcode is drawn only for a non-archived package whose sending reports
            // isSent as exactly FALSE and which has a waybill; a null isSent draws nothing. The
            // two integers are fixed size arguments passed to the generator.
            if (!archived && packageDetails != null && (sending = packageDetails.getSending()) != null && Intrinsics.areEqual(sending.isSent(), Boolean.FALSE) && (waybill = packageDetails.getWaybill()) != null) {
                bitmap = this.taggedHolder.createWaybillBarcode(100, 70, waybill);
            } else {
                bitmap = null;
            }
            String waybillText = packageDetails != null ? packageDetails.getWaybill() : null;
            String alias = packageDetails != null ? packageDetails.getAlias() : null;
            // The response's additional-information value is used as a key into the configured
            // messages, so only codes present in that map produce text.
            String additionalInfo = additionalInformation != null ? additionalInformation.get(packageDetails != null ? packageDetails.getAdditionalInformation() : null) : null;
            String senderNames = joinNames((packageDetails != null && (senderInfo = packageDetails.getSender()) != null) ? senderInfo.getName() : null, (packageDetails != null && (senderInfo = packageDetails.getSender()) != null) ? senderInfo.getCompany() : null);
            String receiverNames = joinNames((packageDetails != null && (receiverInfo = packageDetails.getReceiver()) != null) ? receiverInfo.getName() : null, (packageDetails != null && (receiverInfo = packageDetails.getReceiver()) != null) ? receiverInfo.getCompany() : null);
            String methodText = getMethodText(packageDetails, methods);
            // Looks up the caption for the sending method by the enum constant's name, while
            // methodText above comes from getMethodText, which prefers the delivery's substitute
            // method.
            String sendingMethodText = methods != null ? methods.get((packageDetails != null && (sending = packageDetails.getSending()) != null && (method = sending.getMethod()) != null) ? method.name() : null) : null;
            // Point text carries an id or name prefix chosen by the delivery method, and the plain
            // address text is kept only for slot-3 methods. That split lets the dto show either a
            // point line or an address line.
            String deliveryPointText = pickupPointMapper((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, deliveryAddress, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPoint() : null);
            String deliveryAddressText = clearForPickupMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, deliveryAddress);
            String substitutePointText = pickupPointMapper((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstituteMethod() : null, substituteAddress, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstitutePoint() : null);
            String plannedDeliveryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPlannedDeliveryDate() : null;
            String newDeliveryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getNewDeliveryDate() : null;
            // String.valueOf turns a missing date into the text "null" rather than a null
            // reference, unlike the other date fields.
            String deliveredDateTime = String.valueOf((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
            // Each history entry's status code is replaced by its caption from the sender map,
            // with an empty string when no caption exists.
            ArrayList statusList = mapStatuses(packageDetails, sender);
            String openingDays = openingHoursToDisplay != null ? openingHoursToDisplay.days : null;
            String openingHoursText = openingHoursToDisplay != null ? openingHoursToDisplay.hours : null;
            String latitude = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getLatitude() : null;
            String longitude = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getLongitude() : null;
            // Coordinates are built only when both strings are present; either one missing leaves
            // the dto without a location.
            Coordinates coordinates = (latitude != null && longitude != null) ? new Coordinates(latitude, longitude) : null;
            // The courier-only delivered time and the deliveredDateTimeText computed further down
            // are mutually exclusive for any given method.
            String courierDeliveredDateTime = keepForCourierMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
            String statusText;
            // The caption is looked up by the PackageStatus constant's name; the string resolved
            // in the constructor stands in when there is no map or no entry.
            if (sender == null || (statusText = sender.get(status.name())) == null) {
                statusText = this.readyToSendStatus;
            }
            Integer detailsIconRes = getDetailsIconRes(packageDetails);
            // The time-left bars for sending, pickup and the reserved compartment all come from
            // the one deadline helper.
            SendDeadlineRepository deadlineHelper = this.sendDeadlineRepository;
            // The send bar's three helper calls are all fed remainingTimeToPickup against
            // maxSendTime and the reservation warning level from the configuration, defaulting to
            // 0.5.
            Integer sendProgress = deadlineHelper.l(maxSendTime, remainingTimeToPickup);
            String sendTimeText = deadlineHelper.t(remainingTimeToPickup);
            float sendWarningLevel = (configurationMap != null && (warningLevel = configurationMap.getReservationExpiryTimeWarningLevel()) != null) ? warningLevel : 0.5F;
            Integer sendWarning = deadlineHelper.m(remainingTimeToPickup, maxSendTime, sendWarningLevel);
            String deliveredDateTimeText = clearForDeliveryMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
            String codText = this.codFormatter.format(packageDetails != null ? packageDetails.getCod() : null);
            List<UserAction> userActions = packageDetails != null ? packageDetails.getUserActions() : null;
            ArrayList sectionedUserActions = filterSectionedUserActions(packageDetails != null ? packageDetails.getSectionedUserActions() : null);
            // The COD caption on this path is always chosen with the SEND context; the receiver
            // path passes PICKUP.
            int codTextResId = codTextRes(packageDetails != null ? packageDetails.getCod() : null, PackageContextEnum.SEND);
            // Tries the prefixed point text first; when that gives null, for example for a slot-3
            // method or a missing address, the plain address kept by clearForPickupMethod is used
            // instead.
            String sendingPointText = pickupPointMapper((packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getMethod() : null, sendingAddress, (packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getPoint() : null);
            if (sendingPointText == null) {
                sendingPointText = clearForPickupMethod((packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getMethod() : null, sendingAddress);
            }
            Integer sendingIconRes = getIconRes((packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getMethod() : null);
            String reservationExpiryDate = (packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getReservationExpiryDate() : null;
            // The pickup bar uses the same remaining seconds as the send bar, but against
            // maxPickupTime and the pickup warning level.
            Integer pickupProgress = deadlineHelper.l(maxPickupTime, remainingTimeToPickup);
            String pickupTimeText = deadlineHelper.t(remainingTimeToPickup);
            float pickupWarningLevel = (configurationMap != null && (warningLevel = configurationMap.getPickupTimeWarningLevel()) != null) ? warningLevel : 0.5F;
            Integer pickupWarning = deadlineHelper.m(remainingTimeToPickup, maxPickupTime, pickupWarningLevel);
            String pickupExpiryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPickupExpiryDate() : null;
            // The reservation bar measures the narrowed reservation expiry against the maximum
            // send time, with its own read of the reservation warning level.
            Integer reservationProgress = deadlineHelper.l(maxSendTime, reservationExpirySeconds);
            String reservationTimeText = deadlineHelper.t(reservationExpirySeconds);
            float reservationWarningLevel = (configurationMap != null && (warningLevel = configurationMap.getReservationExpiryTimeWarningLevel()) != null) ? warningLevel : 0.5F;
            Integer reservationWarning = deadlineHelper.m(reservationExpirySeconds, maxSendTime, reservationWarningLevel);
            String reservationExpiryDate2 = (packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getReservationExpiryDate() : null;
            Boolean transferScheduled = (packageDetails != null && (cod = packageDetails.getCod()) != null) ? cod.isTransferScheduled() : null;
            // The main delivery point is tried first and the substitute point only when the main
            // one cannot be turned into a complete selection.
            SelectPointDto selectPoint = mapSelectPoint((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPoint() : null);
            if (selectPoint == null) {
                selectPoint = mapSelectPoint((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstitutePoint() : null);
            }
            String sharePackageInfo = packageDetails != null ? packageDetails.getSharePackageInfo() : null;
            String waybill2 = packageDetails != null ? packageDetails.getWaybill() : null;
            Boolean sent = (packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.isSent() : null;
            // The send-code title appears only when the package is known not to have been sent
            // yet, matching the condition under which the waybill barcode is drawn.
            String sendCodeTitle = Intrinsics.areEqual(sent, Boolean.FALSE) ? this.resources.getString(R.string.package_details_send_code_title) : null;
            Boolean paid = (packageDetails != null && (cod = packageDetails.getCod()) != null) ? cod.isPaid() : null;
            // The constructor is positional, so each argument must stay in its slot. Nulls mark
            // receiver-only data such as courier name, pickup pin, courier status, shared contacts
            // and tip, and the evaluation flag is fixed to false on this side.
            return new PackageDetailsDto(waybillText, alias, additionalInfo, senderNames, receiverNames, methodText, sendingMethodText, deliveryPointText, deliveryAddressText, substitutePointText, plannedDeliveryDate, newDeliveryDate, null,
                    null, remainingTimeToPickup, deliveredDateTime, statusList, openingDays, openingHoursText, coordinates, courierDeliveredDateTime, statusText, detailsIconRes, sendProgress,
                    sendTimeText, sendWarning, deliveredDateTimeText, codText, userActions, sectionedUserActions, codTextResId, R.string.send_specifics_deadline, sendingPointText, sendingIconRes,
                    reservationExpiryDate, null, pickupProgress, pickupTimeText, pickupWarning, pickupExpiryDate, reservationProgress, reservationTimeText, reservationWarning,
                    reservationExpiryDate2, transferScheduled, selectPoint, sharePackageInfo, waybill2, bitmap, sendCodeTitle, null, null, null, null,
                    null, null, false, null, paid, null);
        }
        // Receiver-side details
        Delivery delivery;
        Sending sending;
        DeliveryPoint point;
        ConfigurationMessages messages;
        StatusText statuses;
        Status mainStatus;
        Sender senderInfo;
        Receiver receiverInfo;
        EDeliveryMethod method;
        Integer maxTime;
        Float warningLevel;
        Cod cod;
        CourierTip tip;
        String zabkaBarcode;

        // As on the sender path, archiving only suppresses the barcode bitmap.
        boolean archived = detailsType.isArchived();
        ConfigurationMap configurationMap = this.preferencesStorage.getConfigurationMap();
        // The receiver path takes its status captions from the receiver map, so the same status
        // can read differently for the two sides.
        Map<String, String> receiver = (configurationMap != null && (messages = configurationMap.getMessages()) != null && (statuses = messages.getStatuses()) != null) ? statuses.getReceiver() : null;
        Map<String, String> additionalInformation = (configurationMap != null && (messages = configurationMap.getMessages()) != null) ? messages.getAdditionalInformation() : null;
        PackageStatus status;
        if (packageDetails == null || (mainStatus = packageDetails.getMainStatus()) == null || (status = StatusKt.toPackageStatus(mainStatus)) == null) {
            status = PackageStatus.READY_TO_SEND;
        }
        Map<String, String> methods = (configurationMap != null && (messages = configurationMap.getMessages()) != null) ? messages.getMethods() : null;
        int maxPickupTime = (configurationMap != null && (maxTime = configurationMap.getMaxPickupTimeSeconds()) != null) ? maxTime : 259200;
        Integer remainingTimeToPickup = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getRemainingTimeToPickup() : null;
        String deliveryAddress = AddressFormatter.format((packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getAddress() : null);
        String substituteAddress = AddressFormatter.format((packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getSubstitutePoint()) != null) ? point.getAddress() : null);
        List<OpeningHour> openingHours;
        if (packageDetails == null || (delivery = packageDetails.getDelivery()) == null || (point = delivery.getSubstitutePoint()) == null || (openingHours = point.getOpeningHours()) == null) {
            openingHours = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getOpeningHours() : null;
        }
        OpeningHoursToDisplayDto openingHoursToDisplay = this.openingHoursMapper.toDisplayDto(this.openingHoursMapper.mapOpeningHours(openingHours));
        Bitmap bitmap;
        // The pickup-code barcode is drawn only when the package is not archived and the delivery
        // carries a barcode value; the two integers are fixed size arguments.
        if (!archived && packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (zabkaBarcode = delivery.getZabkaBarcode()) != null) {
            bitmap = this.taggedHolder.createPickUpPinBarcode(50, 35, zabkaBarcode);
        } else {
            bitmap = null;
        }
        EDeliveryMethod substituteMethod = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstituteMethod() : null;
        EDeliveryMethod shownMethod;
        // The method shown on the screen is the substitute method when one is set and the original
        // delivery method otherwise. The substitute is read again through non-null getters, which
        // the null check above allows.
        if (substituteMethod != null) {
            shownMethod = packageDetails.getDelivery().getSubstituteMethod();
        } else {
            shownMethod = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null;
        }
        String waybillText = packageDetails != null ? packageDetails.getWaybill() : null;
        String alias = packageDetails != null ? packageDetails.getAlias() : null;
        String additionalInfo = additionalInformation != null ? additionalInformation.get(packageDetails != null ? packageDetails.getAdditionalInformation() : null) : null;
        String senderNames = joinNames((packageDetails != null && (senderInfo = packageDetails.getSender()) != null) ? senderInfo.getName() : null, (packageDetails != null && (senderInfo = packageDetails.getSender()) != null) ? senderInfo.getCompany() : null);
        String receiverNames = joinNames((packageDetails != null && (receiverInfo = packageDetails.getReceiver()) != null) ? receiverInfo.getName() : null, (packageDetails != null && (receiverInfo = packageDetails.getReceiver()) != null) ? receiverInfo.getCompany() : null);
        String methodText = getMethodText(packageDetails, methods);
        String sendingMethodText = methods != null ? methods.get((packageDetails != null && (sending = packageDetails.getSending()) != null && (method = sending.getMethod()) != null) ? method.name() : null) : null;
        String deliveryPointText = pickupPointMapper((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, deliveryAddress, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPoint() : null);
        String deliveryAddressText = clearForPickupMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, deliveryAddress);
        String substitutePointText = pickupPointMapper((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstituteMethod() : null, substituteAddress, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstitutePoint() : null);
        String plannedDeliveryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPlannedDeliveryDate() : null;
        String newDeliveryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getNewDeliveryDate() : null;
        String courierName = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getCourierName() : null;
        String pickupPin = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPickupPin() : null;
        String deliveredDateTime = String.valueOf((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
        // History captions come from the receiver map; a code with no caption becomes an empty
        // string.
        ArrayList statusList = mapStatuses(packageDetails, receiver);
        String openingDays = openingHoursToDisplay != null ? openingHoursToDisplay.days : null;
        String openingHoursText = openingHoursToDisplay != null ? openingHoursToDisplay.hours : null;
        String latitude = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getLatitude() : null;
        String longitude = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (point = delivery.getPoint()) != null) ? point.getLongitude() : null;
        Coordinates coordinates = (latitude != null && longitude != null) ? new Coordinates(latitude, longitude) : null;
        String courierDeliveredDateTime = keepForCourierMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
        String statusText;
        // Same fallback as the sender path: the fixed status text when the receiver map has no
        // entry for the status name.
        if (receiver == null || (statusText = receiver.get(status.name())) == null) {
            statusText = this.readyToSendStatus;
        }
        Integer detailsIconRes = getDetailsIconRes(packageDetails);
        SendDeadlineRepository deadlineHelper = this.sendDeadlineRepository;
        // The pickup bar takes remaining seconds against maxPickupTime, 259200 unless configured,
        // with a warning level defaulting to 0.5.
        Integer pickupProgress = deadlineHelper.l(maxPickupTime, remainingTimeToPickup);
        String pickupTimeText = deadlineHelper.t(remainingTimeToPickup);
        float pickupWarningLevel = (configurationMap != null && (warningLevel = configurationMap.getPickupTimeWarningLevel()) != null) ? warningLevel : 0.5F;
        Integer pickupWarning = deadlineHelper.m(remainingTimeToPickup, maxPickupTime, pickupWarningLevel);
        String deliveredDateTimeText = clearForDeliveryMethod((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getMethod() : null, (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getDeliveredDateTime() : null);
        String codText = this.codFormatter.format(packageDetails != null ? packageDetails.getCod() : null);
        List<UserAction> userActions = packageDetails != null ? packageDetails.getUserActions() : null;
        ArrayList sectionedUserActions = filterSectionedUserActions(packageDetails != null ? packageDetails.getSectionedUserActions() : null);
        // The PICKUP context makes codTextRes show "collected" for a paid COD and the pickup
        // caption otherwise.
        int codTextResId = codTextRes(packageDetails != null ? packageDetails.getCod() : null, PackageContextEnum.PICKUP);
        Integer sendingIconRes = getIconRes((packageDetails != null && (sending = packageDetails.getSending()) != null) ? sending.getMethod() : null);
        String pickupExpiryDate = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPickupExpiryDate() : null;
        String assignedCourierName = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getCourierName() : null;
        Integer courierStatusRes;
        // A courier status caption exists only when a courier name is known; without one the slot
        // stays null whatever the status.
        if (assignedCourierName == null) {
            courierStatusRes = null;
        } else {
            // The status's WhenMappings slot picks the caption: slot 1 gives R.string.delivery,
            // slot 2 gives R.string.delivered, and every other slot gives null.
            int statusIndex = status == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus[status.ordinal()];
            courierStatusRes = statusIndex != 1 ? statusIndex != 2 ? null : Integer.valueOf(R.string.delivered) : Integer.valueOf(R.string.delivery);
        }
        // The second pickup bar is computed from exactly the same inputs as the first, so both dto
        // slots always hold equal values.
        Integer pickupProgress2 = deadlineHelper.l(maxPickupTime, remainingTimeToPickup);
        String pickupTimeText2 = deadlineHelper.t(remainingTimeToPickup);
        float pickupWarningLevel2 = (configurationMap != null && (warningLevel = configurationMap.getPickupTimeWarningLevel()) != null) ? warningLevel : 0.5F;
        Integer pickupWarning2 = deadlineHelper.m(remainingTimeToPickup, maxPickupTime, pickupWarningLevel2);
        String pickupExpiryDate2 = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPickupExpiryDate() : null;
        Boolean transferScheduled = (packageDetails != null && (cod = packageDetails.getCod()) != null) ? cod.isTransferScheduled() : null;
        SelectPointDto selectPoint = mapSelectPoint((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getPoint() : null);
        if (selectPoint == null) {
            selectPoint = mapSelectPoint((packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstitutePoint() : null);
        }
        String sharePackageInfo = packageDetails != null ? packageDetails.getSharePackageInfo() : null;
        String zabkaBarcodeText = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getZabkaBarcode() : null;
        String zabkaBarcodeCheck = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getZabkaBarcode() : null;
        // The pickup-code title is shown only when the barcode value is present, so the title and
        // barcode text appear together.
        String zabkaCodeTitle = zabkaBarcodeCheck != null ? this.resources.getString(R.string.package_details_zabka_pickup_code_title) : null;
        Boolean shared = packageDetails != null ? packageDetails.isShared() : null;
        List<SharedContact> sharedContacts = packageDetails != null ? packageDetails.getSharedContacts() : null;
        // Contact names are joined one per line with no prefix, suffix or item limit, each contact
        // mapped through SharerContactNameMapper. An empty or null list gives null rather than an
        // empty string.
        String contactNames = (sharedContacts != null && !sharedContacts.isEmpty())
                ? CollectionsKt.joinToString(sharedContacts, "\n", "", "", -1, "...", SharerContactNameMapper.INSTANCE) : null;
        String courierPhone = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getCourierPhone() : null;
        String courierCode = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getCourierCode() : null;
        CourierTip courierTip = packageDetails != null ? packageDetails.getCourierTip() : null;
        // Evaluation is possible only when the server lists an EVALUATE_DELIVERY action; the first
        // match ends the scan.
        boolean canEvaluate = false;
        List<UserAction> actions;
        if (packageDetails != null && (actions = packageDetails.getUserActions()) != null) {
            for (UserAction action : actions) {
                if (action.getCode() == UserActionCode.EVALUATE_DELIVERY) {
                    canEvaluate = true;
                    break;
                }
            }
        }
        // The evaluation prompt also requires the courier tip status to be UNPAID; a missing tip
        // or status leaves tipUnpaid false.
        CourierTipStatus tipStatus = (packageDetails != null && (tip = packageDetails.getCourierTip()) != null) ? tip.getStatus() : null;
        boolean tipUnpaid = tipStatus == CourierTipStatus.UNPAID;
        String evaluationWaybill = packageDetails != null ? packageDetails.getWaybill() : null;
        // Keep only evaluation marks from the last five days
        Iterable shownEvaluations = this.preferencesStorage.loadShownEvaluations();
        // The clock is read once so every entry is aged against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recentEvaluations = new ArrayList<>();
        for (Object item : shownEvaluations) {
            ShownEvaluationDto evaluation = (ShownEvaluationDto) item;
            // toDays truncates, so an entry five days and 23 hours old still counts as five and is
            // kept, while one at six full days is dropped. A timestamp in the future gives a
            // negative age and is also kept.
            if (TimeUnit.MILLISECONDS.toDays(currentTimeMillis - evaluation.getTimeStamp()) <= 5) {
                recentEvaluations.add(item);
            }
        }
        // The pruned list replaces whatever was stored under "shown_evaluation", serialized with
        // the storage's Gson. apply writes in the background, so a second read relies on the
        // in-memory preferences already holding the new value.
        ArrayList keptEvaluations = (ArrayList) CollectionsKt.toMutableList(recentEvaluations);
        this.preferencesStorage.preferences.edit().putString("shown_evaluation", this.preferencesStorage.gson.toJson(keptEvaluations)).apply();
        // The list is read back through loadShownEvaluations rather than reusing keptEvaluations
        // before the waybill check.
        ArrayList storedEvaluations = this.preferencesStorage.loadShownEvaluations();
        boolean notEvaluatedYet = true;
        for (Object item : storedEvaluations) {
            // A package already recorded by waybill suppresses the prompt; areEqual treats two
            // nulls as equal, so a null waybill matches any stored entry without one.
            if (Intrinsics.areEqual(((ShownEvaluationDto) item).getWaybill(), evaluationWaybill)) {
                notEvaluatedYet = false;
                break;
            }
        }
        // All three conditions must hold: an evaluate action is offered, the tip is unpaid, and
        // the waybill is not among the marks kept from the last five days.
        boolean showEvaluation = canEvaluate && tipUnpaid && notEvaluatedYet;
        CourierTipStatus courierTipStatus = (packageDetails != null && (tip = packageDetails.getCourierTip()) != null) ? tip.getStatus() : null;
        Boolean paid = (packageDetails != null && (cod = packageDetails.getCod()) != null) ? cod.isPaid() : null;
        Boolean accessibilityToggleable = packageDetails != null ? packageDetails.isAccessibilityToggleable() : null;
        // Positional like the sender call: sender-only slots such as the sending point text and
        // the reservation bar are null. The pickup-code barcode fills the slots the sender path
        // uses for the waybill barcode, and the evaluation flag and tip data are filled only here.
        return new PackageDetailsDto(waybillText, alias, additionalInfo, senderNames, receiverNames, methodText, sendingMethodText, deliveryPointText, deliveryAddressText, substitutePointText, plannedDeliveryDate, newDeliveryDate,
                courierName, pickupPin, remainingTimeToPickup, deliveredDateTime, statusList, openingDays, openingHoursText, coordinates, courierDeliveredDateTime, statusText, detailsIconRes,
                pickupProgress, pickupTimeText, pickupWarning, deliveredDateTimeText, codText, userActions, sectionedUserActions, codTextResId, R.string.pickup_specifics_deadline, null, sendingIconRes,
                pickupExpiryDate, courierStatusRes, pickupProgress2, pickupTimeText2, pickupWarning2, pickupExpiryDate2, null, null, null, null,
                transferScheduled, selectPoint, sharePackageInfo, zabkaBarcodeText, bitmap, zabkaCodeTitle, shared, contactNames, courierPhone, shownMethod,
                courierCode, courierTip, showEvaluation, courierTipStatus, paid, accessibilityToggleable);
    }

    /**
     * Returns a selectable point only when coordinates parse and the point's id, type, name,
     * address and type group are all present; anything missing gives null, which lets create fall
     * back to the substitute point.
     */
    public final SelectPointDto mapSelectPoint(DeliveryPoint point) {
        PointToDtoMapper pointToDtoMapper = (PointToDtoMapper) this.pointMapper;
        pointToDtoMapper.getClass();
        String latitude;
        // Coordinates arrive as strings; a non-numeric value makes Double.parseDouble throw
        // NumberFormatException, which propagates out of create.
        Double parsedLatitude = (point != null && (latitude = point.getLatitude()) != null) ? Double.valueOf(Double.parseDouble(latitude)) : null;
        String longitude;
        Double parsedLongitude = (point != null && (longitude = point.getLongitude()) != null) ? Double.valueOf(Double.parseDouble(longitude)) : null;
        boolean complete = false;
        if (point != null && parsedLatitude != null && parsedLongitude != null && point.getPudoId() != null && point.getPudoType() != null && point.getName() != null && point.getAddress() != null && point.getPudoTypeGroup() != null) {
            complete = true;
        }
        if (complete) {
            // Passes the parsed coordinates as a LatLng, a null in the sixth position, true, and
            // the point's opening hours; the list may be null since it is not part of the
            // completeness check.
            return pointToDtoMapper.buildSelectPoint(point.getAddress(), point.getPudoId(), point.getName(), new LatLng(parsedLatitude.doubleValue(), parsedLongitude.doubleValue()), point.getPudoTypeGroup(), null, true, point.getOpeningHours());
        }
        return null;
    }

    /**
     * Looks up the method caption by enum name, preferring the delivery's substitute method. A
     * null map gives null in both branches, and a method with no entry gives whatever the map
     * returns for that name.
     */
    public static String getMethodText(PackageDetails packageDetails, Map<String, String> map) {
        Delivery delivery;
        EDeliveryMethod method;
        EDeliveryMethod substituteMethod = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstituteMethod() : null;
        // When a substitute method exists the original method is never consulted, even if the map
        // has no entry for the substitute.
        if (substituteMethod != null) {
            if (map != null) {
                return map.get(packageDetails.getDelivery().getSubstituteMethod().name());
            }
            return null;
        }
        if (map != null) {
            return map.get((packageDetails != null && (delivery = packageDetails.getDelivery()) != null && (method = delivery.getMethod()) != null) ? method.name() : null);
        }
        return null;
    }

    /**
     * Uses the same substitute-first rule as getMethodText, then hands the chosen method to
     * getIconRes, so a missing delivery gives a null icon.
     */
    public static Integer getDetailsIconRes(PackageDetails packageDetails) {
        Delivery delivery;
        Delivery delivery2;
        EDeliveryMethod substituteMethod = (packageDetails != null && (delivery = packageDetails.getDelivery()) != null) ? delivery.getSubstituteMethod() : null;
        if (substituteMethod != null) {
            return getIconRes(packageDetails.getDelivery().getSubstituteMethod());
        }
        EDeliveryMethod method = null;
        if (packageDetails != null && (delivery2 = packageDetails.getDelivery()) != null) {
            method = delivery2.getMethod();
        }
        return getIconRes(method);
    }

    // Returns null when no section is enabled or nothing complete is left to show
    public static ArrayList filterSectionedUserActions(List<SectionedUserAction> list) {
        // An empty list also counts as having no enabled section and returns null here, so the
        // empty result and the all-disabled result look the same to callers.
        if (list != null) {
            boolean noneEnabled = true;
            for (SectionedUserAction action : list) {
                if (action.getEnabled()) {
                    noneEnabled = false;
                    break;
                }
            }
            if (noneEnabled) {
                return null;
            }
        }
        // A null list skips the enabled check above and is answered here.
        if (list == null) {
            return null;
        }
        ArrayList<SectionedUserAction> filtered = new ArrayList<>();
        for (SectionedUserAction action : list) {
            // Only sections with a code, an icon and at least one nested action are kept; disabled
            // sections that meet this test are still kept once any section is enabled.
            if (action.getCode() != null && action.getIcon() != null && !action.getUserActions().isEmpty()) {
                filtered.add(action);
            }
        }
        // For example, two enabled sections where one lacks an icon yield a one-element list; if
        // both lack icons the result is null.
        return filtered.isEmpty() ? null : filtered;
    }

    /**
     * Returns null when there is no response or no status list, and otherwise a new list of the
     * same length. Each entry keeps its date and swaps its status code for the caption from the
     * given map.
     */
    public static ArrayList mapStatuses(PackageDetails packageDetails, Map map) {
        List<Status> statuses;
        if (packageDetails == null || (statuses = packageDetails.getStatuses()) == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (Status status : statuses) {
            String date = status.getDate();
            // A null map or a code with no caption both produce an empty caption rather than null,
            // so entries are never dropped.
            String str = map != null ? (String) map.get(status.getStatus()) : null;
            if (str == null) {
                str = "";
            }
            arrayList.add(new Status(date, str));
        }
        return arrayList;
    }

    /**
     * Slot 1 maps to the locker icon, slot 2 to the ready-to-pick-up icon and slot 3 to the
     * rescheduled icon. A null method or any other slot returns null instead of throwing, unlike
     * the other slot-based helpers.
     */
    public static Integer getIconRes(EDeliveryMethod eDeliveryMethod) {
        int index = eDeliveryMethod == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType[eDeliveryMethod.ordinal()];
        if (index == 1) {
            return Integer.valueOf(R.drawable.locker_icon);
        }
        if (index == 2) {
            return Integer.valueOf(R.drawable.ic_ready_to_pick_up);
        }
        if (index != 3) {
            return null;
        }
        return Integer.valueOf(R.drawable.ic_rescheduled_new);
    }

    // Prefixes the address with the point's id or name, depending on the method
    public static String pickupPointMapper(EDeliveryMethod eDeliveryMethod, String str, DeliveryPoint deliveryPoint) {
        // A null address returns null before the method is examined, so a point with an id but no
        // address yields no text.
        String result = null;
        if (str == null) {
            return null;
        }
        // A null method keeps the sentinel -1 and leaves the result null.
        int index = eDeliveryMethod == null ? -1 : WhenMappings.$SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType[eDeliveryMethod.ordinal()];
        if (index != -1) {
            String prefix = "";
            if (index == 1) {
                if (deliveryPoint != null) {
                    String pudoId = deliveryPoint.getPudoId();
                    if (pudoId != null) {
                        prefix = pudoId;
                    }
                }
                // Slot 1 prefixes the point's id: id "P1" and address "Main St 1" give "P1 Main St
                // 1". With no point or id the prefix stays empty, and trim strips the leading
                // space to leave the address alone.
                result = StringsKt.trim(prefix + " " + str).toString();
            } else if (index != 2) {
                // Slot 3 falls through with a null result, letting callers such as the
                // sending-point code try clearForPickupMethod; any slot other than 1, 2 or 3
                // throws.
                if (index != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                if (deliveryPoint != null) {
                    String name = deliveryPoint.getName();
                    if (name != null) {
                        prefix = name;
                    }
                }
                result = StringsKt.trim(prefix + " " + str).toString();
            }
        }
        return result;
    }
}
