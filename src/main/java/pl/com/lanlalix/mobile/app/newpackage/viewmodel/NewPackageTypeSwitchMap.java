/*
 * Builds, once when the class loads, a table sized to NewPackageType's value count that holds case
 * numbers 1, 2 and 3 in slots 0, 1 and 2, and exposes it as a static field for switches over
 * package types to index.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel;

import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;

public abstract class NewPackageTypeSwitchMap {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$NewPackageType;

    static {
        // Slots not written below keep 0. Each store sits in its own try, so a NoSuchFieldError
        // from the enum constant access skips only that entry.
        int[] packageTypeMap = new int[NewPackageType.values().length];
        try {
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            packageTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            packageTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NewPackageType type = NewPackageType.NATIONAL_POINT_TO_POINT;
            packageTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$NewPackageType = packageTypeMap;
    }
}
