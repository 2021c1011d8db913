/*
 * Builds an int table indexed by NewPackageType ordinal, with slots 0, 1 and 2 set to 1, 2 and 3.
 * Any further slots stay 0.
 */
package pl.com.lanlalix.mobile.app.packagesummary.viewmodel;

import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;

public abstract class NewPackageTypeOrdinalMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$NewPackageType;

    static {
        int[] iArr = new int[NewPackageType.values().length];
        try {
            // Reading the constant only decides whether the write runs. The slot written is fixed
            // at index 0, whatever that constant's ordinal is.
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$NewPackageType = iArr;
    }
}
