/*
 * Turns one PickupPackageModel into a list-row DTO: the Pickup variant shows the sender as the
 * other party and the Send variant shows the receiver. Each method reads the configuration map
 * from preferences on every call and derives a main status that defaults to READY_TO_SEND. It uses
 * that status to look up a status message and formats times, COD amounts and party labels through
 * MapperContextImpl. Either method returns null when the model has no waybill.
 */
package pl.com.lanlalix.mobile.app.list.data;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import pl.com.lanlalix.mobile.app.base.api.models.responses.PickupPackageModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.base.api.models.responses.StatusKt;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Mapuje modele API (PickupPackageModel) na PackageDto.
 */
public abstract class PackageDtoMapper {

  /**
   * Mapuje PickupPackageModel na PackageDto.Pickup; zwraca null, gdy model nie ma numeru przesyłki.
   */
  public static PackageDto.Pickup toPickupDto(MapperContext ctx, @NonNull PickupPackageModel model) {

    // The cast requires ctx to be a MapperContextImpl; any other MapperContext implementation
    // throws ClassCastException here.
    MapperContextImpl mctx = (MapperContextImpl) ctx;
    // The map may be null or partly filled, so each nested getter is checked before the
    // status-message map is read.
    ConfigurationMap configMap = mctx.sharedPrefs.loadConfigurationMap();
    Map<String, String> senderMap = configMap != null && configMap.getMessages() != null
            && configMap.getMessages().getStatuses() != null
            ? configMap.getMessages().getStatuses().getReceiver()
            : null;
    PackageStatus convertedStatus = model.getMainStatus() != null
            ? StatusKt.toPackageStatus(model.getMainStatus())
            : null;
    // A missing status, or one that toPackageStatus maps to null, is treated as READY_TO_SEND for
    // the message lookup and the pending-source choice below.
    final PackageStatus mainStatus = convertedStatus != null ? convertedStatus : PackageStatus.READY_TO_SEND;
    String rawSender = model.getSender() != null ? model.getSender().getName() : null;
    // The sender name and company are joined by a newline, for example "X" and "Y" give "X\nY".
    // This label feeds only partyNameText.
    String senderLabel = MapperContextImpl.joinNonBlank(rawSender, model.getSender() != null ? model.getSender().getCompany() : null);
    // Falls back to 259200 seconds when the configuration gives no maximum.
    int maxPickupSeconds = configMap != null && configMap.getMaxPickupTimeSeconds() != null
            ? configMap.getMaxPickupTimeSeconds()
            : 259200;
    Boolean isSharedFlag = model.isShared();
    // A null flag counts as not shared.
    boolean isShared = Boolean.TRUE.equals(isSharedFlag);
    // Callers must handle a null result; every row needs a waybill.
    if (model.getWaybill() == null) return null;

    PickupSectionEnum section = model.isSent() ? PickupSectionEnum.ON_THE_WAY : PickupSectionEnum.READY_TO_SEND;
    Integer remainingTime = model.getDelivery() != null
            ? model.getDelivery().getRemainingTimeToPickup()
            : null;

    String alias = model.getAlias();
    // Empty strings become null, but whitespace-only strings are kept.
    String aliasOrNull = alias != null && alias.isEmpty() ? null : alias;
    String date = model.getDate();
    String dateOrNull = date != null && date.isEmpty() ? null : date;
    List<Status> statuses = model.getStatuses();
    // A null or empty status list is replaced by the default list, so the DTO never gets an empty
    // list.
    final List<Status> statusesResult = statuses == null || statuses.isEmpty()
            ? StatusKt.getDefaultStatusList()
            : statuses;
    // The nested sender name wins when it is non-empty, otherwise the model's flat field is used.
    // Unlike joinNonBlank, a name of " " still wins here.
    String senderName = model.getSender() != null
            ? Optional.ofNullable(model.getSender().getName())
            .filter(s -> !s.isEmpty())
            .orElse(model.getSenderName())
            : model.getSenderName();
    String senderCompany = model.getSender() != null
            ? Optional.ofNullable(model.getSender().getCompany())
            .filter(s -> !s.isEmpty())
            .orElse(model.getSenderCompany())
            : model.getSenderCompany();
    // The planned delivery date is preferred, and the new delivery date is used only when the
    // planned one is null.
    String deliveryDateText = model.getDelivery() != null && model.getDelivery().getPlannedDeliveryDate() != null
            ? model.getDelivery().getPlannedDeliveryDate()
            : (model.getDelivery() != null ? model.getDelivery().getNewDeliveryDate() : null);
    String codText = mctx.codFormatter.format(model.getCod());
    // The lookup is keyed by the enum name, for example "DELIVERED". A missing map or key gives
    // the ready-to-send label even when the status is different.
    String senderStatusMsg = senderMap != null && senderMap.get(mainStatus.name()) != null
            ? senderMap.get(mainStatus.name())
            : mctx.readyToSendLabel;
    Integer iconRes = model.getDelivery() != null && model.getDelivery().getIcon() != null
            ? model.getDelivery().getIcon().getDrawableRes()
            : null;
    // progress takes the maximum first, while barColor takes the remaining time first; keep these
    // argument orders.
    Integer timerSeconds = mctx.timeFormatter.progress(maxPickupSeconds, remainingTime);
    String pickupLeftRaw = mctx.formatPickupLeft(remainingTime);
    Integer progress = mctx.timeFormatter.barColor(remainingTime, maxPickupSeconds, 0.5f);
    String courierName = model.getDelivery() != null ? model.getDelivery().getCourierName() : null;
    // Only two statuses get a label resource, HANDED_OVER_FOR_DELIVERY gives R.string.delivery and
    // DELIVERED gives R.string.delivered; every other status gives null.
    Integer pendingSourceRes = mainStatus == PackageStatus.HANDED_OVER_FOR_DELIVERY ? Integer.valueOf(R.string.delivery)
            : mainStatus == PackageStatus.DELIVERED ? Integer.valueOf(R.string.delivered) : null;
    // A null COD or a null scheduled flag counts as not scheduled.
    boolean isCodSourceScheduled = model.getCod() != null && Boolean.TRUE.equals(model.getCod().isTransferScheduled());

    String partyNameText = mctx.formatPartyName(senderLabel, "PICKUP");

    // The arguments are positional and must follow the Pickup constructor order. The raw model
    // status is passed here, not the defaulted mainStatus.
    return new PackageDto.Pickup(
            aliasOrNull,
            dateOrNull,
            statusesResult,
            model.getWaybill(),
            senderName,
            senderCompany,
            section,
            deliveryDateText,
            codText,
            senderStatusMsg,
            iconRes,
            timerSeconds,
            pickupLeftRaw,
            progress,
            courierName,
            pendingSourceRes,
            isCodSourceScheduled,
            partyNameText,
            model.getArchiveType(),
            model.getMainStatus(),
            isShared
    );
  }


  /**
   * Follows the same steps as toPickupDto, but for the receiver side. It sets no section, passes
   * null in the pending-source slot and formats the party label with "SEND".
   */
  public static PackageDto.Send toSendDto(MapperContext ctx, @NonNull PickupPackageModel model) {
    MapperContextImpl mctx = (MapperContextImpl) ctx;
    ConfigurationMap configMap = mctx.sharedPrefs.loadConfigurationMap();
    // This variant reads the map from the statuses' sender entry.
    Map<String, String> receiverMap = configMap != null && configMap.getMessages() != null
            && configMap.getMessages().getStatuses() != null
            ? configMap.getMessages().getStatuses().getSender()
            : null;
    PackageStatus convertedStatus = model.getMainStatus() != null
            ? StatusKt.toPackageStatus(model.getMainStatus())
            : null;
    PackageStatus mainStatus = convertedStatus != null ? convertedStatus : PackageStatus.READY_TO_SEND;
    String rawReceiver = model.getReceiver() != null ? model.getReceiver().getName() : null;
    String receiverLabel = MapperContextImpl.joinNonBlank(rawReceiver, model.getReceiver() != null ? model.getReceiver().getCompany() : null);
    int maxPickupSeconds = configMap != null && configMap.getMaxPickupTimeSeconds() != null
            ? configMap.getMaxPickupTimeSeconds()
            : 259200;
    Boolean isSharedFlag = model.isShared();
    boolean isShared = Boolean.TRUE.equals(isSharedFlag);
    // Returns null without a waybill, as in toPickupDto.
    if (model.getWaybill() == null) return null;

    Integer remainingTime = model.getDelivery() != null
            ? model.getDelivery().getRemainingTimeToPickup()
            : null;

    String alias = model.getAlias();
    String aliasOrNull = alias != null && alias.isEmpty() ? null : alias;
    String date = model.getDate();
    String dateOrNull = date != null && date.isEmpty() ? null : date;
    List<Status> statuses = model.getStatuses();
    final List<Status> statusesResult = statuses == null || statuses.isEmpty()
            ? StatusKt.getDefaultStatusList()
            : statuses;
    // A non-empty nested receiver value wins; otherwise the model's flat senderName and
    // senderCompany fields are used.
    String receiverName = model.getReceiver() != null
            ? Optional.ofNullable(model.getReceiver().getName())
            .filter(s -> !s.isEmpty())
            .orElse(model.getSenderName())
            : model.getSenderName();
    String receiverCompany = model.getReceiver() != null
            ? Optional.ofNullable(model.getReceiver().getCompany())
            .filter(s -> !s.isEmpty())
            .orElse(model.getSenderCompany())
            : model.getSenderCompany();
    String codText = mctx.codFormatter.format(model.getCod());
    String receiverStatusMsg = receiverMap != null && receiverMap.get(mainStatus.name()) != null
            ? receiverMap.get(mainStatus.name())
            : mctx.readyToSendLabel;
    Integer iconRes = model.getDelivery() != null && model.getDelivery().getIcon() != null
            ? model.getDelivery().getIcon().getDrawableRes()
            : null;
    Integer timerSeconds = mctx.timeFormatter.progress(maxPickupSeconds, remainingTime);
    String pickupLeftRaw = mctx.formatPickupLeft(remainingTime);
    Integer progress = mctx.timeFormatter.barColor(remainingTime, maxPickupSeconds, 0.5f);
    boolean isCodSourceScheduled = model.getCod() != null && Boolean.TRUE.equals(model.getCod().isTransferScheduled());
    String courierName = model.getDelivery() != null ? model.getDelivery().getCourierName() : null;
    String deliveryDateText = model.getDelivery() != null && model.getDelivery().getPlannedDeliveryDate() != null
            ? model.getDelivery().getPlannedDeliveryDate()
            : (model.getDelivery() != null ? model.getDelivery().getNewDeliveryDate() : null);
    // With the "SEND" type, the label is formatted with the receiver-name string resource.
    String partyNameText = mctx.formatPartyName(receiverLabel, "SEND");

    // The Send constructor takes deliveryDateText after isCodSourceScheduled, a different position
    // from Pickup. A literal null fills the pending-source slot.
    return new PackageDto.Send(
            aliasOrNull,
            dateOrNull,
            statusesResult,
            model.getWaybill(),
            receiverName,
            receiverCompany,
            codText,
            receiverStatusMsg,
            iconRes,
            timerSeconds,
            pickupLeftRaw,
            progress,
            courierName,
            null,
            isCodSourceScheduled,
            deliveryDateText,
            partyNameText,
            model.getArchiveType(),
            model.getMainStatus(),
            isShared
    );
  }
}
