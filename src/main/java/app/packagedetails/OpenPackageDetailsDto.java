/*
 * Carries a waybill, an optional PackageDetails, a PackageContextEnum and two flags (archived,
 * from a notification) as one immutable value. equals, hashCode and toString cover all five fields
 * in the same order. Two instances with the same field values are interchangeable as keys or in
 * comparisons.
 */
package app.packagedetails;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

public final class OpenPackageDetailsDto {
    public final String waybill;
    public final PackageDetails packageDetails;
    public final PackageContextEnum packageContext;
    public final boolean isArchived;
    public final boolean isFromNotification;

    /**
     * Only waybill and packageContext are passed to Intrinsics.checkNotNullParameter; packageDetails is stored exactly as
     * given.
     */
    public OpenPackageDetailsDto(String waybill, PackageDetails packageDetails, PackageContextEnum packageContext, boolean isArchived, boolean isFromNotification) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        Intrinsics.checkNotNullParameter(packageContext, "packageContext");
        this.waybill = waybill;
        this.packageDetails = packageDetails;
        this.packageContext = packageContext;
        this.isArchived = isArchived;
        this.isFromNotification = isFromNotification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenPackageDetailsDto)) {
            return false;
        }
        OpenPackageDetailsDto dto = (OpenPackageDetailsDto) other;
        if (!Intrinsics.areEqual(waybill, dto.waybill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageDetails, dto.packageDetails)) {
            return false;
        }
        // packageContext is compared with != (by identity, not equals), while waybill and
        // packageDetails go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.packageContext != dto.packageContext) {
            return false;
        }
        if (this.isArchived != dto.isArchived) {
            return false;
        }
        return this.isFromNotification == dto.isFromNotification;
    }

    @Override
    public final int hashCode() {
        // Starts from waybill, adds packageDetails (0 when null), then packageContext and each
        // flag as 1 or 0, multiplying by 31 between fields. Example: a waybill hashing to 2 with
        // null details gives 2 * 31 + 0 = 62 before packageContext is added.
        int hashcode = ((((((this.packageDetails == null ? 0 : this.packageDetails.hashCode()) + (this.waybill.hashCode() * 31)) * 31) + this.packageContext.hashCode()) * 31) + (this.isArchived ? 1 : 0)) * 31;
        return hashcode + (this.isFromNotification ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OpenPackageDetailsDto(waybill=" + waybill + ", packageDetails=" + packageDetails + ", packageContext=" + packageContext + ", isArchived=" + isArchived + ", isFromNotification=" + isFromNotification + ")";
    }
}
