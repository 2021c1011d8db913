/*
 * Builds three int arrays once, when the class loads, that turn enum ordinals into small case
 * numbers.
 */
package pl.com.lanlalix.mobile.app.home.ui;

import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType;
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

// Ordinal-to-case tables used by switch statements over these enums.
public abstract class AppDestinationSwitchMaps {
    /**
     * Indexed by AppDestination ordinal: NATIVE_SEND gives 1, MAP_POINTS gives 2, HOME_SCREEN
     * gives 3, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$AppDestination;
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$RedirectType;
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$pickup$dto$PackageContextEnum;

    static {
        // Sized from values().length so every ordinal is a valid index; slots left unset stay 0,
        // which matches no case.
        int[] destinationMap = new int[AppDestination.values().length];
        // Each NoSuchFieldError catch lets the table still build, with that slot left 0, if the
        // constant is missing from the enum at run time.
        try {
            destinationMap[AppDestination.NATIVE_SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            destinationMap[AppDestination.MAP_POINTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            destinationMap[AppDestination.HOME_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$AppDestination = destinationMap;
        // Same pattern for RedirectType: APP_DESTINATION gives 1 and LINK_URL gives 2.
        int[] redirectMap = new int[RedirectType.values().length];
        try {
            redirectMap[RedirectType.APP_DESTINATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            redirectMap[RedirectType.LINK_URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$RedirectType = redirectMap;
        int[] contextMap = new int[PackageContextEnum.values().length];
        try {
            PackageContextEnum pickup = PackageContextEnum.PICKUP;
            contextMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PackageContextEnum pickup = PackageContextEnum.PICKUP;
            contextMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$com$dpd$mobile$app$pickup$dto$PackageContextEnum = contextMap;
    }
}
