/*
 * Builds an array once at class load, indexed by ValidationStatus ordinal, that turns
 * READY_TO_RESERVE, ALREADY_RESERVED and OTHER_USER_ALREADY_RESERVED into the case numbers 1, 2
 * and 3; every other constant keeps 0.
 */
package pl.com.lanlalix.mobile.app.base.service;

import pl.com.lanlalix.mobile.app.base.api.models.enums.ValidationStatus;

/**
 * Ordinal lookup table used by switches over {@link ValidationStatus}.
 */
public abstract class ValidationStatusMapping {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$ValidationStatus;

    static {
        int[] switchMap = new int[ValidationStatus.values().length];
        // If a constant is missing at run time, NoSuchFieldError is thrown; catching it leaves
        // that slot at 0 so class initialisation still succeeds.
        try {
            switchMap[ValidationStatus.READY_TO_RESERVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ValidationStatus.ALREADY_RESERVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ValidationStatus.OTHER_USER_ALREADY_RESERVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$enums$ValidationStatus = switchMap;
    }
}
