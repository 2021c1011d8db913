/*
 * Immutable value holder for one notification. The constructor fills ten public final fields from
 * its arguments and fixes the eleventh, isArchived, at false. equals and hashCode both cover all
 * eleven fields, so instances built from equal arguments are equal and hash alike. toString prints
 * every field in declaration order. Two shared static formatters sit alongside it: one for a UTC
 * timestamp text and one for a local display form.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType;
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType;
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination;

public final class NotificationDto {
  public final String id;
  public final String title;
  public final String content;
  public final Date date;
  public final boolean isRead;
  public final String waybill;
  public final NotificationType notificationType;
  public final RedirectType redirectType;
  public final AppDestination appDestination;
  public final String linkUrl;
  /**
   * No constructor argument feeds this field; the only constructor sets it to false, so every
   * instance holds false.
   */
  public final boolean isArchived;

  public NotificationDto(String id,
                                String title,
                                String content,
                                Date date,
                                boolean isRead,
                                String waybill,
                                NotificationType notificationType,
                                RedirectType redirectType,
                                AppDestination appDestination,
                                String linkUrl) {
    // Throws before any field is set when notificationType is null, which lets hashCode call
    // notificationType.hashCode() without a check; every other argument may be null.
    Intrinsics.checkNotNullParameter(notificationType, "notificationType");
    this.id = id;
    this.title = title;
    this.content = content;
    this.date = date;
    this.isRead = isRead;
    this.waybill = waybill;
    this.notificationType = notificationType;
    this.redirectType = redirectType;
    this.appDestination = appDestination;
    this.linkUrl = linkUrl;
    this.isArchived = false;
  }

  /**
   * Returns false at the first field that differs, in declaration order. Strings and the date use
   * null-aware comparison, while notificationType, redirectType and appDestination are compared
   * with != by reference.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NotificationDto)) {
      return false;
    } else {
      NotificationDto that = (NotificationDto)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.content, that.content)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, that.date)) {
        return false;
      } else if (this.isRead != that.isRead) {
        return false;
      } else if (!Intrinsics.areEqual(this.waybill, that.waybill)) {
        return false;
      } else if (this.notificationType != that.notificationType) {
        return false;
      } else if (this.redirectType != that.redirectType) {
        return false;
      } else if (this.appDestination != that.appDestination) {
        return false;
      } else if (!Intrinsics.areEqual(this.linkUrl, that.linkUrl)) {
        return false;
      } else {
        return this.isArchived == that.isArchived;
      }
    }
  }

  /**
   * Folds the fields in the same order equals checks them, multiplying the running value by 31 at
   * each step. A null field or a false flag adds 0 and a true flag adds 1, so for isRead a running
   * value r becomes r*31+1 when the notification is read. id is dereferenced without a null check,
   * unlike the rest.
   */
  public int hashCode() {
    int result = this.id.hashCode();
    result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
    result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
    result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
    result = result * 31 + (this.isRead ? 1 : 0);
    result = result * 31 + (this.waybill == null ? 0 : this.waybill.hashCode());
    result = result * 31 + this.notificationType.hashCode();
    result = result * 31 + (this.redirectType == null ? 0 : this.redirectType.hashCode());
    result = result * 31 + (this.appDestination == null ? 0 : this.appDestination.hashCode());
    result = result * 31 + (this.linkUrl == null ? 0 : this.linkUrl.hashCode());
    result = result * 31 + (this.isArchived ? 1 : 0);
    return result;
  }

  public String toString() {
    return "NotificationDto(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", date=" + this.date + ", isRead=" + this.isRead + ", waybill=" + this.waybill + ", notificationType=" + this.notificationType + ", redirectType=" + this.redirectType + ", appDestination=" + this.appDestination + ", linkUrl=" + this.linkUrl + ", isArchived=" + this.isArchived + ")";
  }

  /**
   * 'Z' is a quoted literal, not a zone pattern, so it is printed and expected as the letter Z.
   * The formatter is set to the UTC time zone.
   */
  public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
  static {
    ISO_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
  }
  /**
   * No time zone is set here, so it formats in the JVM default zone: two-digit day and month, a
   * four-digit year, then 24-hour hours and minutes.
   */
  public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm");
}
