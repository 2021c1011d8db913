/*
 * Reduces a package's status history, a list of Status records each holding a date and a status
 * name, to one PackageStatus. Both latest-status functions scan for the entry with the greatest
 * date; getLatestStatus first drops hidden statuses through removeHiddenStatuses, while
 * getLatestStatusNewEnum looks at every entry. Names that PackageStatus.valueOf rejects become
 * READY_TO_SEND. All functions are static and share no state.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import pl.com.lanlalix.mobile.app.base.api.models.responses.status.PackageStatus;
import pl.com.lanlalix.mobile.app.base.data.enum_.HiddenStatusEnum;

public final class StatusKt {

    /**
     * Returns a single READY_TO_SEND status stamped with the current time, formatted in
     * UTC with a literal Z suffix.
     */
    public static final List<Status> getDefaultStatusList() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Without UTC the device's local time would be written under the Z suffix.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date());
        return CollectionsKt.listOf(new Status(format, "READY_TO_SEND"));
    }

    /**
     * Scans the whole list, hidden statuses included; returns null for an empty list or a null
     * name.
     */
    public static final PackageStatus getLatestStatusNewEnum(List<Status> list) {
        PackageStatus packageStatus;
        Iterator<Status> it = list.iterator();
        Status latest;
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                // Strict < keeps the earlier entry on ties: with dates a, c, c where c is
                // greatest, the second element wins.
                Comparable date = latest.getDate();
                do {
                    Status next = it.next();
                    Comparable date2 = next.getDate();
                    if (date.compareTo(date2) < 0) {
                        latest = next;
                        date = date2;
                    }
                } while (it.hasNext());
            }
        }

        Status status = latest;
        if (status != null) {
            String status2 = status.getStatus();
            if (status2 != null) {
                // Any exception from valueOf, such as an unknown name, yields READY_TO_SEND
                // instead of propagating.
                try {
                    packageStatus = PackageStatus.valueOf(status2);
                } catch (Exception e) {
                    packageStatus = PackageStatus.READY_TO_SEND;
                }
            } else {
                // A null name is not defaulted, so callers get null even from a non-empty list.
                packageStatus = null;
            }
            return packageStatus;
        }
        return null;
    }


    /**
     * Same selection as getLatestStatusNewEnum but over the filtered list, so it also returns null
     * when every entry is hidden.
     */
    public static final PackageStatus getLatestStatus(List<Status> list) {
        PackageStatus packageStatus;
        Iterator<Status> it = removeHiddenStatuses(list).iterator();
        Status latest;
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                Comparable date = latest.getDate();
                do {
                    Status next = it.next();
                    Comparable date2 = next.getDate();
                    if (date.compareTo(date2) < 0) {
                        latest = next;
                        date = date2;
                    }
                } while (it.hasNext());
            }
        }
        Status status = latest;
        if (status != null) {
            String status2 = status.getStatus();
            if (status2 != null) {
                try {
                    packageStatus = PackageStatus.valueOf(status2);
                } catch (Exception e) {
                    packageStatus = PackageStatus.READY_TO_SEND;
                }
            } else {
                packageStatus = null;
            }
            return packageStatus;
        }
        return null;
    }

    /**
     * Returns a new list in input order without entries whose status exactly matches a
     * HiddenStatusEnum name; the input is untouched and null statuses are kept.
     */
    public static final List<Status> removeHiddenStatuses(List<Status> list) {
        List<Status> filtered = new ArrayList<>();
        for (Status it : list) {
            HiddenStatusEnum[] enumValues = HiddenStatusEnum.values();

            // Mapowanie enum.name() na listę stringów
            List<String> statuses = new ArrayList<>(enumValues.length);
            for (HiddenStatusEnum status : enumValues) {
                statuses.add(status.name());
            }
            if (statuses.contains(it.getStatus())) continue;

            filtered.add(it);
        }
        return filtered;
    }

    /**
     * Has no separate null-name branch; every exception from valueOf becomes READY_TO_SEND.
     */
    public static final PackageStatus toPackageStatus(Status status) {
        PackageStatus packageStatus;
        try {
            packageStatus = PackageStatus.valueOf(status.getStatus());
        } catch (Exception e) {
            packageStatus = PackageStatus.READY_TO_SEND;
        }
        return packageStatus;
    }

}
