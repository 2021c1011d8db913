/*
 * Saves a view's checked flag together with its parent state across a Parcel. writeToParcel writes
 * the super state and then the flag as an int. The Parcel constructor hands the parcel to
 * BaseSavedState first and then reads that int, so the write order must match.
 */
package ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f3_2;

import savedstate.BaseSavedState;

/**
 * A {@link BaseSavedState} that also holds a checked flag.
 */
public final class CheckedSavedState extends BaseSavedState {

  public boolean checked;

  public CheckedSavedState(Parcelable superState) {
    super(superState);
  }

  public CheckedSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);

    if (loader == null) {
      loader = CheckedSavedState.class.getClassLoader();
    }

    // Any stored value other than 1 reads back as false.
    checked = source.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
    out.writeInt(checked ? 1 : 0);
  }

  /**
   * Android looks up a public static CREATOR field to rebuild Parcelables; here it is an f3_2 made
   * with 8.
   */
  public static final Creator<CheckedSavedState> CREATOR =
      new f3_2(8);
}
