/*
 * Immutable Parcelable value carrying the result of a package rating: delivery method, rating,
 * courier name and code, tip level, waybill and whether tips should be shown. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same field order and the same null-flag scheme,
 * where each nullable enum and the Integer is preceded by an int 0 or 1. copyWithoutTip returns a
 * copy that differs only in having a null tip. equals and hashCode both cover all seven fields.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod;
import pl.com.lanlalix.mobile.app.rating.data.Tip;

public final class PackageRatingSucceedDto implements Parcelable {
    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<PackageRatingSucceedDto> CREATOR = new ParcelCreator();
    @Nullable
    public final EDeliveryMethod deliveryMethod;
    @Nullable
    public final Integer rating;
    @Nullable
    public final String courierName;
    @Nullable
    public final Tip tipLevel;
    @Nullable
    public final String waybill;
    @Nullable
    public final String courierCode;
    public final boolean shouldShowTips;

    public PackageRatingSucceedDto(@Nullable EDeliveryMethod deliveryMethod,
                                   @Nullable Integer rating,
                                   @Nullable String courierName,
                                   @Nullable Tip tipLevel,
                                   @Nullable String waybill,
                                   @Nullable String courierCode,
                                   boolean shouldShowTips) {
        this.deliveryMethod = deliveryMethod;
        this.rating = rating;
        this.courierName = courierName;
        this.tipLevel = tipLevel;
        this.waybill = waybill;
        this.courierCode = courierCode;
        this.shouldShowTips = shouldShowTips;
    }

    @NonNull
    public static PackageRatingSucceedDto copyWithoutTip(@NonNull PackageRatingSucceedDto packageRatingSucceedDto) {
        return new PackageRatingSucceedDto(packageRatingSucceedDto.deliveryMethod, packageRatingSucceedDto.rating,
                packageRatingSucceedDto.courierName, null, packageRatingSucceedDto.waybill,
                packageRatingSucceedDto.courierCode, packageRatingSucceedDto.shouldShowTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageRatingSucceedDto)) return false;
        PackageRatingSucceedDto o = (PackageRatingSucceedDto) other;
        // Enum constants are compared by identity. Intrinsics.areEqual accepts null on either side
        // for the boxed and string fields.
        if (deliveryMethod != o.deliveryMethod) return false;
        if (!Intrinsics.areEqual(rating, o.rating)) return false;
        if (!Intrinsics.areEqual(courierName, o.courierName)) return false;
        if (tipLevel != o.tipLevel) return false;
        if (!Intrinsics.areEqual(waybill, o.waybill)) return false;
        if (!Intrinsics.areEqual(courierCode, o.courierCode)) return false;
        return shouldShowTips == o.shouldShowTips;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, and each step multiplies by 31. With deliveryMethod hash d
        // and rating hash r, the result after the second step is 31*d + r, wrapping on int
        // overflow.
        int result = deliveryMethod == null ? 0 : deliveryMethod.hashCode();
        result = 31 * result + (rating == null ? 0 : rating.hashCode());
        result = 31 * result + (courierName == null ? 0 : courierName.hashCode());
        result = 31 * result + (tipLevel == null ? 0 : tipLevel.hashCode());
        result = 31 * result + (waybill == null ? 0 : waybill.hashCode());
        result = 31 * result + (courierCode == null ? 0 : courierCode.hashCode());
        // The boolean field adds 1 or 0 as the final term.
        result = 31 * result + (shouldShowTips ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "PackageRatingSucceedDto(deliveryMethod=" + this.deliveryMethod + ", rating=" + this.rating + ", courierName=" + this.courierName + ", tipLevel=" + this.tipLevel + ", waybill=" + this.waybill + ", courierCode=" + this.courierCode + ", shouldShowTips=" + this.shouldShowTips + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A leading 0 marks null; otherwise a 1 is written, followed by the enum constant's name.
        // Plain strings need no flag because writeString accepts null.
        if (deliveryMethod == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(deliveryMethod.name());
        }
        if (rating == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing happens only on this branch, where rating is known to be nonnull.
            out.writeInt(rating);
        }
        out.writeString(courierName);
        if (tipLevel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(tipLevel.name());
        }
        out.writeString(waybill);
        out.writeString(courierCode);
        out.writeInt(shouldShowTips ? 1 : 0);
    }

    /** Reads the fields back in the order writeToParcel writes them. */
    public static final class ParcelCreator implements Creator<PackageRatingSucceedDto> {
        @Override
        public PackageRatingSucceedDto createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException if the stored name matches no current
            // constant.
            EDeliveryMethod deliveryMethod = in.readInt() == 0 ? null : EDeliveryMethod.valueOf(in.readString());
            // The flag is read first. The second readInt runs only when the flag is nonzero, which
            // matches the write side.
            Integer rating = in.readInt() == 0 ? null : in.readInt();
            String courierName = in.readString();
            Tip tipLevel = in.readInt() == 0 ? null : Tip.valueOf(in.readString());
            String waybill = in.readString();
            String courierCode = in.readString();
            // Any nonzero int reads as true, while the writer only ever writes 1 or 0.
            boolean shouldShowTips = in.readInt() != 0;
            return new PackageRatingSucceedDto(deliveryMethod, rating, courierName, tipLevel, waybill, courierCode, shouldShowTips);
        }

        @Override
        public PackageRatingSucceedDto[] newArray(int size) {
            return new PackageRatingSucceedDto[size];
        }
    }
}
