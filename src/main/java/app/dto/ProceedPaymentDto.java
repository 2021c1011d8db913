/*
 * Immutable value that pairs an optional payment type with an optional email and compares by
 * value. Two instances are equal when both hold the same payment type constant and their emails
 * are equal or both null.
 */
package app.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType;

public final class ProceedPaymentDto {
    @Nullable
    public final PaymentType paymentType;
    @Nullable
    public final String email;

    public ProceedPaymentDto(@Nullable PaymentType paymentType,
                             @Nullable String email) {
        this.paymentType = paymentType;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProceedPaymentDto)) return false;
        ProceedPaymentDto o = (ProceedPaymentDto) other;
        if (paymentType != o.paymentType) return false;
        return Intrinsics.areEqual(email, o.email);
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so (null, null) gives 0 and (null, e) gives e.hashCode().
        int result = paymentType == null ? 0 : paymentType.hashCode();
        result = 31 * result + (email == null ? 0 : email.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProceedPaymentDto(paymentType=" + this.paymentType + ", email=" + this.email + ")";
    }
}
