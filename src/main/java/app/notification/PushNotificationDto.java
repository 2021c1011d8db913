/*
 * Immutable value holder for one push notification, built in a single constructor call from eight
 * arguments that are all exposed as public final fields. equals compares the same eight fields in
 * declaration order and hashCode folds them, so equal instances hash alike. Only type is checked
 * for null on construction.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType;
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType;
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination;

public final class PushNotificationDto {
  public final String clientNotificationId;

  public final NotificationType type;

  public final String title;

  public final String body;

  public final String waybill;

  public final RedirectType redirectType;

  public final AppDestination appDestination;

  public final String linkUrl;

  /**
   * The type check runs before any assignment, so a null type throws and leaves no partly built
   * object; it also lets hashCode call type.hashCode() unguarded.
   */
  public PushNotificationDto(String clientNotificationId,
                             NotificationType type,
                             String title,
                             String body,
                             String waybill,
                             RedirectType redirectType,
                             AppDestination appDestination,
                             String linkUrl) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.clientNotificationId = clientNotificationId;
    this.type = type;
    this.title = title;
    this.body = body;
    this.waybill = waybill;
    this.redirectType = redirectType;
    this.appDestination = appDestination;
    this.linkUrl = linkUrl;
  }

  /**
   * Builds the text with one StringBuilder chain; a null field appears as the word null.
   */
  public String toString() {
    return new StringBuilder("PushNotificationDto(clientNotificationId=").append(this.clientNotificationId).append(", type=").append(this.type).append(", title=").append(this.title).append(", body=").append(this.body).append(", waybill=").append(this.waybill).append(", redirectType=").append(this.redirectType).append(", appDestination=").append(this.appDestination).append(", linkUrl=").append(this.linkUrl).append(")").toString();
  }

  /**
   * Returns false at the first field that differs. Strings use null-aware comparison, while type,
   * redirectType and appDestination are compared with != by reference.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PushNotificationDto)) {
      return false;
    } else {
      PushNotificationDto that = (PushNotificationDto)other;
      if (!Intrinsics.areEqual(this.clientNotificationId, that.clientNotificationId)) {
        return false;
      } else if (this.type != that.type) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.body, that.body)) {
        return false;
      } else if (!Intrinsics.areEqual(this.waybill, that.waybill)) {
        return false;
      } else if (this.redirectType != that.redirectType) {
        return false;
      } else if (this.appDestination != that.appDestination) {
        return false;
      } else {
        return Intrinsics.areEqual(this.linkUrl, that.linkUrl);
      }
    }
  }

  /**
   * Starts from clientNotificationId.hashCode() with no null check, then computes result*31 plus
   * each later field's hash, using 0 for null. Example: with first two hashes h and t and every
   * optional field null, the result is (h*31+t)*31^6, wrapped as int arithmetic.
   */
  public int hashCode() {
    int result = this.clientNotificationId.hashCode();
    result = result * 31 + this.type.hashCode();
    result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
    result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
    result = result * 31 + (this.waybill == null ? 0 : this.waybill.hashCode());
    result = result * 31 + (this.redirectType == null ? 0 : this.redirectType.hashCode());
    result = result * 31 + (this.appDestination == null ? 0 : this.appDestination.hashCode());
    result = result * 31 + (this.linkUrl == null ? 0 : this.linkUrl.hashCode());
    return result;
  }
}
