/*
 * Builds an array at class load, indexed by ActivityOpener.FinishMode ordinal, that maps REGULAR
 * to 1 and AFFINITY to 2; other constants keep 0, and a constant missing at run time also leaves 0
 * because the NoSuchFieldError is swallowed.
 */
package pl.com.lanlalix.mobile.app.base.ui;

import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener;

/**
 * Ordinal lookup table used by switches over {@link ActivityOpener.FinishMode}.
 */
public abstract class FinishModeSwitchMap {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$data$dto$ActivityOpener$FinishMode;

    static {
        int[] switchMap = new int[ActivityOpener.FinishMode.values().length];
        try {
            switchMap[ActivityOpener.FinishMode.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ActivityOpener.FinishMode.AFFINITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$data$dto$ActivityOpener$FinishMode = switchMap;
    }

}
