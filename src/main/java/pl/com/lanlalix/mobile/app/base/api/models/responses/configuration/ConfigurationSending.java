/*
 * Holds three DpdPackage settings that Gson reads from JSON under the keys given in each
 * SerializedName, and exposes them through plain getters. The fields are final and are set only in
 * the constructor.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ConfigurationSending {

    /**
     * The JSON key differs from the field name. Gson matches on the annotation, so renaming the
     * field is harmless, but changing the string breaks parsing of that entry.
     */
    @SerializedName("dpd_lajt")
    private final DpdPackage dpdLajt;

    @SerializedName("dpd_package_to_address")
    private final DpdPackage dpdToAddress;

    @SerializedName("dpd_point_to_point_international")
    private final DpdPackage internationalPointToPoint;

    /**
     * Each argument goes to Intrinsics.checkNotNullParameter with its parameter name before any field is set.
     */
    public ConfigurationSending(DpdPackage dpdLajt, DpdPackage dpdToAddress, DpdPackage internationalPointToPoint) {
        Intrinsics.checkNotNullParameter(dpdLajt, "dpdLajt");
        Intrinsics.checkNotNullParameter(dpdToAddress, "dpdToAddress");
        Intrinsics.checkNotNullParameter(internationalPointToPoint, "internationalPointToPoint");
        this.dpdLajt = dpdLajt;
        this.dpdToAddress = dpdToAddress;
        this.internationalPointToPoint = internationalPointToPoint;
    }

    public DpdPackage getDpdLajt() {
        return dpdLajt;
    }

    public DpdPackage getDpdToAddress() {
        return dpdToAddress;
    }

    public DpdPackage getInternationalPointToPoint() {
        return internationalPointToPoint;
    }
}
