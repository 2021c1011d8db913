/*
 * Builds a table indexed by NotificationType ordinal in which GROUP maps to 1 and every other
 * constant stays 0; if the GROUP constant is missing, the error is caught and the entry skipped.
 */
package app.notification;

import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType;

public abstract class NotificationTypeSwitchMap {
  public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$NotificationType;

  static {
    int[] mapping = new int[NotificationType.values().length];
    try {
      mapping[NotificationType.GROUP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$NotificationType = mapping;
  }
}
