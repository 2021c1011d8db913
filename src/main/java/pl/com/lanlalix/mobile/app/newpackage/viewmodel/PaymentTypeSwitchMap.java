/*
 * Fills a PaymentType lookup table when the class loads, putting case numbers 1, 2 and 3 in slots
 * 1, 0 and 2. It then publishes that table as the static field that switches over payment types
 * index.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel;

import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType;

public abstract class PaymentTypeSwitchMap {

    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$PaymentType;

    static {
        // The length follows PaymentType.values(), so any slot left unwritten reads 0, which none
        // of the case numbers uses.
        int[] paymentTypeMap = new int[PaymentType.values().length];
        try {
            paymentTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        // Each write has its own try, so a NoSuchFieldError from one enum constant access leaves
        // only that slot at 0 and the other slots are still filled.
        try {
            PaymentType type = PaymentType.BLIK;
            paymentTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType type = PaymentType.BLIK;
            paymentTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] packageTypeMap = new int[NewPackageType.values().length];
        try {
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
        $SwitchMap$pl$com$dpd$mobile$app$newpackage$data$PaymentType = paymentTypeMap;
    }
}
