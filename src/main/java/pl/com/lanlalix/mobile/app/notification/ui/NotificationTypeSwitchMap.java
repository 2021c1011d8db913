/*
 * Maps each NotificationType constant, by its ordinal, to a case number from 1 to 5. The table is
 * built once when the class loads, so switches over notification types can index it directly.
 */
package pl.com.lanlalix.mobile.app.notification.ui;

import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType;

public abstract class NotificationTypeSwitchMap {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$NotificationType;

    static {
        // Sized from values(), so any constant not listed below keeps 0. A constant missing at
        // runtime raises NoSuchFieldError, which is caught so the other entries are still filled.
        // For example, INCOMING_PACKAGE maps to 1 and GROUP maps to 5.
        int[] notificationTypeMap = new int[NotificationType.values().length];
        try {
            notificationTypeMap[NotificationType.INCOMING_PACKAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypeMap[NotificationType.OUTGOING_PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypeMap[NotificationType.SYDATIX_EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypeMap[NotificationType.BASIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            notificationTypeMap[NotificationType.GROUP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$NotificationType = notificationTypeMap;
    }
}
