/*
 * Immutable pair of a numeric tip amount and its price text, compared by value.
 */
package app.dto;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TipData {
    public final double amount;
    @NonNull
    public final String price;

    public TipData(double amount, @NonNull String price) {
        this.amount = amount;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TipData)) return false;
        TipData o = (TipData) other;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with Double.hashCode.
        if (Double.compare(amount, o.amount) != 0) return false;
        return Intrinsics.areEqual(price, o.price);
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(amount);
        result = 31 * result + price.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TipData(amount=" + this.amount + ", price=" + this.price + ")";
    }
}
