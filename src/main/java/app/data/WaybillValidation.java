package app.data;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.service.PackageValidationResults;

/**
 * Internal data class that pairs a validation result with the waybill number it was performed for.
 *
 * @property waybill the parcel number that was validated
 * @property packageValidationResult the validation result for the waybill
 */
public final class WaybillValidation {

    public final String waybill;
    /**
     * equals compares this field by reference, not with equals.
     */
    public final PackageValidationResults packageValidationResult;

    /**
     * @param waybill the parcel number that was validated
     * @param packageValidationResult the validation result for the waybill
     */
    public WaybillValidation(
            String waybill,
            PackageValidationResults packageValidationResult
    ) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        this.waybill = waybill;
        this.packageValidationResult = packageValidationResult;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WaybillValidation)) {
            return false;
        } else {
            // Two instances are equal only when the waybills pass the Intrinsics.areEqual check and both hold
            // the very same result instance.
            WaybillValidation waybillvalidation = (WaybillValidation) obj;
            if (!Intrinsics.areEqual(waybill, waybillvalidation.waybill))
                return false;
            else return packageValidationResult == waybillvalidation.packageValidationResult;
        }
    }

    @Override public final int hashCode() {
        // Hash is the waybill hash times 31 plus the result hash. For example, 10 * 31 + 7 = 317.
        return (((waybill.hashCode() * 31) + (packageValidationResult == null ? 0 : packageValidationResult.hashCode())));
    }

    @Override public final String toString() {
        // The printed label is PackageValidationResult, not the class name.
        return (("PackageValidationResult(waybill=" + waybill + ", packageValidationResult=") +
                packageValidationResult) + ")";
    }

    /** The waybill, first when a result is destructured as (waybill, result). */
    public final String component1() {
        return waybill;
    }

    public final PackageValidationResults component2() {
        return packageValidationResult;
    }
}
