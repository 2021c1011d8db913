/*
 * Serializable settings for a Google Pay checkout, passed in the intent extra that
 * GooglePayActivity reads as google_pay_params.
 */
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

public class GooglePayParams implements Serializable {
    private boolean isSandbox;
    /**
     * Defaults to true and has no setter, so every checkout built from this class requests a
     * shipping address.
     */
    private boolean isShippingAddressRequired = true;
    private int merchantId;
    private int amount;
    private String currency;

    /**
     * Amount is in hundredths of the currency unit; the currency is fixed to PLN.
     */
    public GooglePayParams(int merchantId, int amount) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.currency = "PLN";
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getMerchantId() {
        return this.merchantId;
    }

    public final boolean isSandbox() {
        return this.isSandbox;
    }

    public final boolean isShippingAddressRequired() {
        return this.isShippingAddressRequired;
    }

    public final void setSandbox(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }
}
