/*
 * Builds, when the class loads, a FilterNotificationType lookup table holding case numbers 1, 2
 * and 3 in slots 0, 1 and 2. It is exposed as a static field for switches over filter types.
 */
package pl.com.lanlalix.mobile.app.notification.viewmodel;

import pl.com.lanlalix.mobile.app.base.data.enum_.FilterNotificationType;

public abstract class FilterNotificationTypeSwitchMap {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$data$enumeration$FilterNotificationType;

    static {
        // The table length follows the enum's value count, and unwritten slots keep 0. Each write
        // is guarded, so a NoSuchFieldError skips only that entry.
        int[] filterTypeMap = new int[FilterNotificationType.values().length];
        try {
            FilterNotificationType type = FilterNotificationType.ALL;
            filterTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterNotificationType type = FilterNotificationType.ALL;
            filterTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FilterNotificationType type = FilterNotificationType.ALL;
            filterTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$data$enumeration$FilterNotificationType = filterTypeMap;
    }
}
