package pl.com.lanlalix.mobile.app.list.adapter;

import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;

/**
 * Case numbers PackageListAdapter switches on to pick a card holder, read by status ordinal.
 * Cases 1, 13 and 17 take the constrained card, 4 to 8 the plain card; every other case and the
 * unlisted entries (0) take the default card. The statuses follow the pickup list's own choice
 * (PickupListAdapter): held in customs, unblocked and in remote customs clearance get the
 * constrained card; waiting, completed, handed out, cancelled and scanned the plain one.
 */
public abstract class WhenMappings {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus;

    static {
        int[] cases = new int[PackageStatus.values().length];
        cases[PackageStatus.ACTIVE_ICS.ordinal()] = 1;
        cases[PackageStatus.ACTIVE_OCZEKUJE.ordinal()] = 4;
        cases[PackageStatus.UKOŃCZONA_NOSP_Z.ordinal()] = 5;
        cases[PackageStatus.UKOŃCZONA_WYDANA.ordinal()] = 6;
        cases[PackageStatus.ANULOWANA.ordinal()] = 7;
        cases[PackageStatus.SKANOWANIE.ordinal()] = 8;
        cases[PackageStatus.ACTIVE_UNBLOCKED.ordinal()] = 13;
        cases[PackageStatus.ACTIVE_REMOTE_CUSTOMS_CLEARANCE.ordinal()] = 17;
        $SwitchMap$pl$com$dpd$mobile$app$base$api$models$responses$status$PackageStatus = cases;
    }
}
