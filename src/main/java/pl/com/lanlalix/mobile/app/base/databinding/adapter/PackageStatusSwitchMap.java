/*
 * Builds a table once, when the class is first initialised, from each PackageStatus ordinal to a
 * compact case number. Twenty-three statuses get numbers 1 to 23 in the order they are listed. The
 * other twenty-one, including every status from PICKED_UP_TO_CONFIRM onward, keep 0. The case
 * numbers are not viewType values: they lag behind once skipped statuses appear.
 */
package pl.com.lanlalix.mobile.app.base.databinding.adapter;

import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;

public abstract class PackageStatusSwitchMap {

    // Maps PackageStatus ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus;

    static {
        // The array is sized from values(), so every ordinal is a valid index. A status not
        // assigned below keeps the array default of 0, which matches no case number here.
        int[] switchMap = new int[PackageStatus.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that skips only its entry and leaves it 0.
        try {
            switchMap[PackageStatus.HANDED_OVER_FOR_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.HANDED_OVER_FOR_DELIVERY_PUDO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.HANDED_OVER_FOR_DELIVERY_SP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_PICK_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_PICK_UP_PUDO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_PICK_UP_SP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_PICK_UP_SUBSTITUTE_POINT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_PICK_UP_SUBSTITUTE_POINT_COURIER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.REDIRECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.EXPIRED_PICKUP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // Up to EXPIRED_PICKUP, each case number equals ordinal + 1.
            // EXPIRED_PICKUP_SUBSTITUTE_POINT is skipped, so RESCHEDULED, at ordinal 11 with
            // viewType 12, gets case 11.
            switchMap[PackageStatus.RESCHEDULED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.SELF_PICKUP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.UNSUCCESSFUL_DELIVERY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.RECEIVED_IN_DEPOT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.IN_TRANSPORT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.RECEIVED_FROM_SENDER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // RECEIVED_FROM_SENDER_TO_CONFIRM is also skipped, so DELIVERED, at ordinal 18, gets
            // case 17.
            switchMap[PackageStatus.DELIVERED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.PICKED_UP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.RETURNED_TO_SENDER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.READY_TO_SEND.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.COMPARTMENT_RESERVED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.HANDED_OVER_TO_PUDO.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PackageStatus.HANDED_OVER_TO_SP.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The field is set once, after every entry is written. Renumbering any entry changes which
        // case label that status reaches in the switches that read this table.
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus = switchMap;
    }
}
