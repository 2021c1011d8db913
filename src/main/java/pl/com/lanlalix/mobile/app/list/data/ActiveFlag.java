/*
 * A parcelable boolean flag that keeps its own copy of the value, returns it from isFlag, and
 * writes it to a parcel as 1 for true or 0 for false; its CREATOR is a FlagCreator built with 2.
 */
package pl.com.lanlalix.mobile.app.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveFlag extends FlagParcelable {
    public static final Parcelable.Creator<ActiveFlag> CREATOR = new FlagCreator(2);
    /**
     * A copy of the value given to the superclass; isFlag and writeToParcel read this copy.
     */
    public final boolean flagValue;

    public ActiveFlag(boolean flagValue) {
        super(flagValue);
        this.flagValue = flagValue;
    }

    @Override // pl.com.lanlalix.mobile.app.list.data.FlagParcelable
    public final boolean isFlag() {
        return this.flagValue;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.flagValue ? 1 : 0);
    }
}
