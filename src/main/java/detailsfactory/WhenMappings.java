package detailsfactory;

import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;

/**
 * Case numbers the parcel-details factory switches on. The first table is read by delivery method
 * ordinal: SP 1, PUDO 2, COURIER 3. The second by status ordinal: HANDED_OVER_FOR_DELIVERY 1,
 * DELIVERED 2. Unlisted entries read 0.
 */
public abstract class WhenMappings {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType;
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus;

    static {
        int[] methods = new int[EDeliveryMethod.values().length];
        methods[EDeliveryMethod.SP.ordinal()] = 1;
        methods[EDeliveryMethod.PUDO.ordinal()] = 2;
        methods[EDeliveryMethod.COURIER.ordinal()] = 3;
        $SwitchMap$pl$com$dpd$mobile$app$packagedetails$data$DetailsType = methods;

        int[] statuses = new int[PackageStatus.values().length];
        statuses[PackageStatus.HANDED_OVER_FOR_DELIVERY.ordinal()] = 1;
        statuses[PackageStatus.DELIVERED.ordinal()] = 2;
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus = statuses;
    }
}
