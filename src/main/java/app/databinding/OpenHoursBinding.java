/*
 * Binds a pair of strings to two TextViews inside a ConstraintLayout and hides the whole layout
 * while the title is null. setVariable stores a string, sets a dirty bit (0x1 for the subtitle,
 * 0x2 for the title) and requests a rebind. executeBindings takes and clears the bits and writes
 * only the views they affect. invalidateAll sets bit 0x4, which both update masks include, so a
 * full pass refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class OpenHoursBinding extends TextPairBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this id in slot 3 of the array that mapBindings fills.
    sViewsWithIds.put(R.id.open_hours_title, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mRootLayout;

  public OpenHoursBinding(View root) {
    // 4 is the size of the view array: the root layout in slot 0, the two texts in slots 1 and 2,
    // and the title id in slot 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // Receives the views found in the layout so they can be handed to the superclass.
  private OpenHoursBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Tags the root view with this binding so the binding can be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String textPairSecondValue = this.subtitle;
    String textPairFirstValue = this.title;
    // Mask 5 (0x4 | 0x1) catches a subtitle change or a full invalidate, and mask 6 (0x4 | 0x2)
    // catches a title change or a full invalidate; for example, setVariable(37, …) sets only 0x1,
    // so only subtitleView is written.
    long secondChanged = 5L & dirtyFlags;
    long firstChanged = dirtyFlags & 6L;
    // The layout is only shown when the first text is set.
    boolean rootVisible = false;
    if (firstChanged != 0L && textPairFirstValue != null) {
        rootVisible = true;
    }
    if (firstChanged != 0L) {
        BindingAdaptersKt.setVisibleOrHidden(this.mRootLayout, rootVisible, null);
        TextViewBindingAdapter.setText(this.titleView, textPairFirstValue);
    }
    if (secondChanged != 0L) {
        TextViewBindingAdapter.setText(this.subtitleView, textPairSecondValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced by 0x4, which triggers every
      // update.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // 37 is the binding id of the second text, 36 of the first text
      if (37 == variableId) {
        this.subtitle = (String) (Object) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
      }
      else {
        // Any id other than 36 or 37 returns false and leaves the state untouched.
        if (36 != variableId) {
          return false;
        }
        this.title = (String) (Object) variable;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
      }
    return true;
  }

  /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
