/*
 * Value object holding point-search filters: type and service lists, optional country codes and
 * locker size, and a show-not-matching flag. equals and hashCode cover all five fields, so
 * criteria built from equal lists compare equal and hash alike.
 */
package app.pudo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class SearchCriteria {
    public final List<String> countryCodes;
    public final LockerSizeEnum lockerSize;
    public final boolean showNotMatching;
    public final List<String> types;
    public final List<String> services;

    /**
     * types and services are null-checked, while countryCodes and lockerSize may be null. Lists
     * are stored as given, so changing one after construction changes equality and the hash.
     */
    public SearchCriteria(List<String> types, List<String> services, List<String> countryCodes, LockerSizeEnum lockerSize, boolean showNotMatching) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(services, "services");
        this.types = types;
        this.services = services;
        this.countryCodes = countryCodes;
        this.lockerSize = lockerSize;
        this.showNotMatching = showNotMatching;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31; a null lockerSize counts 0,
        // and the flag adds 1 or 0 at the end.
        int iC = this.types.hashCode() * 31;
        List list = this.services;
        int iC2 = (iC + list.hashCode()) * 31;
        List list2 = this.countryCodes;
        // a null countryCodes list hashes as 0.
        int iC3 = (iC2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        LockerSizeEnum lockerSizeEnum = this.lockerSize;
        return (this.showNotMatching ? 1 : 0) + ((iC3 + (lockerSizeEnum == null ? 0 : lockerSizeEnum.hashCode())) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCriteria)) {
            return false;
        }
        SearchCriteria searchCriteria = (SearchCriteria) other;
        if (!Intrinsics.areEqual(this.types, searchCriteria.types)) {
            return false;
        }
        // List equality is element-wise and ordered, so [a, b] and [b, a] differ. lockerSize is an
        // enum, so an identity check is enough.
        if (!Intrinsics.areEqual(this.services, searchCriteria.services) || !Intrinsics.areEqual(this.countryCodes, searchCriteria.countryCodes) || this.lockerSize != searchCriteria.lockerSize) {
            return false;
        }
        return this.showNotMatching == searchCriteria.showNotMatching;
    }

    public final String toString() {
        return "SearchPointCriteria(types=" + this.types + ", services=" + this.services + ", countryCodes="
                + this.countryCodes + ", lockerSize=" + this.lockerSize + ", showNotMatching="
                + this.showNotMatching + ")";
    }
}
