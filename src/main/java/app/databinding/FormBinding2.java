/*
 * Holds the views and nested bindings of a package-details layout along with the PackageDetailsDto
 * they show; the class is abstract, so a subclass supplies the binding logic. The constructor
 * takes each nested binding once and stores it under one field name. It then stores the same
 * object again under a second name, so the two groups of fields hold identical instances. Reading
 * or changing a view through either name acts on one object, and the viewModel field is not set
 * here and starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.packagedetails.PackageDetailsDto;

public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {
  public final CardTextBinding addressLayout;

  public final ContactFormBinding aliasRow;

  public final ContactFormBinding codRow;

  public final ContactFormBinding coordinatesRow;

  public final TitleBaseBinding headerLayout;

  public final PhotoBinding headerImage;

  public final ContactFormBinding pickupDateRow;

  public final ContactFormBinding receiverRow;

  public final ContactFormBinding timeToPickupRow;

  public final ContactFormBinding waybillRow;

  public final ContactFormBinding userActionsRow;

  public final TextBindingBase pickupCodeText;

  public final ContactFormBinding deliveryDateRow;

  public final ContactFormBinding deliveryTypeRow;

  public final LinearLayoutCompat openHoursLayout;

  public final ContactFormBinding openHoursDaysRow;

  public final ContactFormBinding openHoursHoursRow;

  public final TextPairBinding2 sendTypeInfo;

  public final PackageItemBinding packageItem;

  public final ContactFormBinding additionalInformationRow;

  public final InfoRowBinding infoRow;

  public final View dividerBottom;

  public final View dividerTop;

  public final StatusInfoBinding statusInfo;

  public final StatusInfoBinding errorInfo;

  /**
   * The same nested bindings under the names the generated subclass (package_details_specifics_common)
   * binds them by: the row each include shows.
   */
  public final LinearLayoutCompat rootLayout;

  public final ContactFormBinding deliveryAddressInfo;

  public final ContactFormBinding deliveryDateInfo;

  public final ContactFormBinding deliveryPlaceInfo;

  public final ContactFormBinding additionalInfo;

  public final ContactFormBinding receiverInfo;

  public final TextPairBinding2 openHours;

  public final TextBindingBase pickupCode;

  public final ContactFormBinding pickupDateInfo;

  public final ContactFormBinding pickupDeadline;

  public final ContactFormBinding plannedDeliveryTime;

  public final ContactFormBinding receiver;

  public final ContactFormBinding sendPlace;

  public final InfoRowBinding sendType;

  public final ContactFormBinding sender;

  public final ContactFormBinding newDeliveryTime;

  public final ContactFormBinding temporaryPickupPlace;

  public final StatusInfoBinding pickupTimeLeftBarText;

  public final StatusInfoBinding sendTimeLeftBarText;

  /**
   * Starts as null and is never assigned in this class, so anything that reads it before it is set
   * elsewhere must expect null.
   */
  public PackageDetailsDto viewModel;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must match this
   * signature rather than the field list; for instance headerLayout comes before headerImage, and
   * dividerTop comes before dividerBottom.
   */
  public FormBinding2(Object _bindingComponent, View _root, TitleBaseBinding headerLayout,
      PhotoBinding headerImage, View dividerTop, View dividerBottom, CardTextBinding addressLayout,
      ContactFormBinding waybillRow, ContactFormBinding aliasRow,
      ContactFormBinding additionalInformationRow, PackageItemBinding packageItem,
      LinearLayoutCompat openHoursLayout, ContactFormBinding receiverRow,
      ContactFormBinding deliveryTypeRow, TextPairBinding2 sendTypeInfo,
      TextBindingBase pickupCodeText, ContactFormBinding deliveryDateRow,
      ContactFormBinding codRow, ContactFormBinding userActionsRow,
      ContactFormBinding timeToPickupRow, ContactFormBinding pickupDateRow, InfoRowBinding infoRow,
      ContactFormBinding openHoursDaysRow, ContactFormBinding openHoursHoursRow,
      ContactFormBinding coordinatesRow, StatusInfoBinding statusInfo, StatusInfoBinding errorInfo) {
    // The third argument is ViewDataBinding's local-field count: 22 slots that a subclass can use
    // to observe values and be told when they change.
    super(_bindingComponent, _root, 22)
;    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.addressLayout = addressLayout;
    this.waybillRow = waybillRow;
    this.aliasRow = aliasRow;
    this.additionalInformationRow = additionalInformationRow;
    this.packageItem = packageItem;
    this.openHoursLayout = openHoursLayout;
    this.receiverRow = receiverRow;
    this.deliveryTypeRow = deliveryTypeRow;
    this.sendTypeInfo = sendTypeInfo;
    this.pickupCodeText = pickupCodeText;
    this.deliveryDateRow = deliveryDateRow;
    this.codRow = codRow;
    this.userActionsRow = userActionsRow;
    this.timeToPickupRow = timeToPickupRow;
    this.pickupDateRow = pickupDateRow;
    this.infoRow = infoRow;
    this.openHoursDaysRow = openHoursDaysRow;
    this.openHoursHoursRow = openHoursHoursRow;
    this.coordinatesRow = coordinatesRow;
    this.statusInfo = statusInfo;
    this.errorInfo = errorInfo;
    // From here every field is a second name for an object stored above, not a new view:
    // rootLayout is openHoursLayout, deliveryAddressInfo is waybillRow, receiverInfo is
    // deliveryTypeRow, and so on down the list.
    this.rootLayout = openHoursLayout;
    this.deliveryAddressInfo = waybillRow;
    this.deliveryDateInfo = aliasRow;
    this.deliveryPlaceInfo = additionalInformationRow;
    this.additionalInfo = receiverRow;
    this.receiverInfo = deliveryTypeRow;
    // Each second name has the type of its source, so openHours is the TextPairBinding2 passed as
    // sendTypeInfo and sendType is the InfoRowBinding passed as infoRow.
    this.openHours = sendTypeInfo;
    this.pickupCode = pickupCodeText;
    this.pickupDateInfo = deliveryDateRow;
    this.pickupDeadline = codRow;
    this.plannedDeliveryTime = userActionsRow;
    this.receiver = timeToPickupRow;
    this.sendPlace = pickupDateRow;
    this.sendType = infoRow;
    this.sender = openHoursDaysRow;
    this.newDeliveryTime = openHoursHoursRow;
    this.temporaryPickupPlace = coordinatesRow;
    // pickupTimeLeftBarText and sendTimeLeftBarText reuse the two StatusInfoBinding instances held
    // by statusInfo and errorInfo.
    this.pickupTimeLeftBarText = statusInfo;
    this.sendTimeLeftBarText = errorInfo;
  }
}
