/*
 * Maps each DetailsType ordinal to a case number: PICKUP 1, ARCHIVE_PICKUP 2, SEND 3, ARCHIVE_SEND
 * 4. Constants not listed stay 0.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel;

import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType;

public abstract class DetailsTypeOrdinalTable {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType;

    static {
        int[] iArr = new int[DetailsType.values().length];
        // Each write is wrapped separately, so one missing constant leaves the other entries set.
        try {
            iArr[DetailsType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DetailsType.ARCHIVE_PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DetailsType.SEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DetailsType.ARCHIVE_SEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType = iArr;
    }
}
