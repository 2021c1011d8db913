/*
 * Ties each package icon kind to an Android drawable resource id, so a constant taken from a
 * response can be turned into an image through getDrawableRes. Each constant fixes its id in the
 * constructor and the field is final, so the pairing never changes at run time. Several constants
 * pair a start and an end place, such as COURIER_TO_PUDO_ICON.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import pl.com.lanlalix.mobile.app.release.R;

public enum PackageIcon {
    CLOCK_ICON(R.drawable.ic_ready_to_send_new),
    TRANSPORT_ICON(R.drawable.ic_in_transport_new),
    COURIER_ICON(R.drawable.ic_rescheduled_new),
    PUDO_ICON(R.drawable.ic_ready_to_pick_up),
    SP_ICON(R.drawable.locker_icon),
    SP_TO_SP_ICON(R.drawable.ic_sydatix_to_sydatix),
    SP_TO_PUDO_ICON(R.drawable.ic_sydatix_to_pudo),
    PUDO_TO_PUDO_ICON(R.drawable.ic_pudo_to_pudo),
    PUDO_TO_SP_ICON(R.drawable.ic_pudo_to_sydatix),
    COURIER_TO_SP_ICON(R.drawable.ic_courier_to_sydatix),
    COURIER_TO_PUDO_ICON(R.drawable.ic_courier_to_pudo),
    RETURN_ICON(R.drawable.ic_returned_to_sender_new),
    SELF_PICKUP_ICON(R.drawable.ic_self_pickup_new),
    GREY_PUDO_ICON(R.drawable.ic_pudo_grey),
    GREY_SP_ICON(R.drawable.ic_sydatix_grey);

    private static final EnumEntries<PackageIcon> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Id from the generated R class; store the constant's name rather than this int, since Android
     * resource ids are regenerated per build.
     */
    private final int drawableRes;

    PackageIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public static EnumEntries<PackageIcon> getEntries() {
        return $ENTRIES;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }
}
