package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import json.JsonFieldName;

/**
 * Three package configurations for sending, all final and assigned only in the constructor.
 */
public final class ConfigurationSending {

    /**
     * Wire keys come from the annotations, so renaming these fields leaves the JSON names
     * unchanged.
     */
    @JsonFieldName("dpd_lajt")
    private final DpdPackage dpdLajt;

    @JsonFieldName("dpd_package_to_address")
    private final DpdPackage dpdToAddress;

    @JsonFieldName("dpd_point_to_point_international")
    private final DpdPackage internationalPointToPoint;

    /**
     * Each argument goes to k9_2.g with its parameter name before any field is set.
     */
    public ConfigurationSending(DpdPackage dpdLajt, DpdPackage dpdToAddress, DpdPackage internationalPointToPoint) {
        k9_2.g(dpdLajt, "dpdLajt");
        k9_2.g(dpdToAddress, "dpdToAddress");
        k9_2.g(internationalPointToPoint, "internationalPointToPoint");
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
