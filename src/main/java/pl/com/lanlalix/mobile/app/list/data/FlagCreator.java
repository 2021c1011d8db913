package pl.com.lanlalix.mobile.app.list.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of the archive flags: kind 1 is EnabledFlag, 2 ActiveFlag, 3 DefaultFlag
 * and 4 FallbackFlag. The first two read back the one int their writeToParcel wrote.
 */
public final class FlagCreator implements Parcelable.Creator {
    public final int kind;

    public FlagCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                return new EnabledFlag(parcel.readInt() != 0);
            case 2:
                return new ActiveFlag(parcel.readInt() != 0);
            case 3:
                parcel.readInt();
                return new DefaultFlag();
            default:
                parcel.readInt();
                return new FallbackFlag();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new EnabledFlag[size];
            case 2:
                return new ActiveFlag[size];
            case 3:
                return new DefaultFlag[size];
            default:
                return new FallbackFlag[size];
        }
    }
}
