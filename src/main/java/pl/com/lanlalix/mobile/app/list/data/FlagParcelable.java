/*
 * Base for the flag types: it stores one boolean at construction and returns it from isFlag, which
 * subclasses may override.
 */
package pl.com.lanlalix.mobile.app.list.data;

import android.os.Parcelable;

public abstract class FlagParcelable implements Parcelable {
    public final boolean flag;

    public FlagParcelable(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
