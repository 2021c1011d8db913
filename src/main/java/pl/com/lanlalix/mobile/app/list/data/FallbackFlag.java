/*
 * A parcelable flag whose superclass value is fixed at false, which writes the constant 1 to a
 * parcel; its CREATOR is a FlagCreator built with 4.
 */
package pl.com.lanlalix.mobile.app.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackFlag extends FlagParcelable {
    public static final Parcelable.Creator<FallbackFlag> CREATOR = new FlagCreator(4);

    public FallbackFlag() {
        // isFlag is not overridden here, so it returns this false.
        super(false);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
