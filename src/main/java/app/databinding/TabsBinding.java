/*
 * Binds a tab screen layout whose TabLayout and ViewPager2 are kept by the base class. A separator
 * view is mapped but not held. Construction maps four views, passes the pager and tab layout up,
 * tags the root with this binding and schedules a bind. executeBindings only resets the flags,
 * since the layout sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.BaseScreen;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class TabsBinding extends TabPagerBaseBinding {
  /**
   * Slot 0 is the root. The tab layout, separator and pager take slots 1, 2 and 3, which match the
   * indices the private constructor casts.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.pager, 3);
  }

  public TabsBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
  }

  private TabsBinding(View view, Object[] bindings) {
    super(null, view, (ViewPager2) bindings[3], (TabLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 65 is accepted and cast to BaseScreen, so a value of another type throws
    // ClassCastException. Other ids return false.
    if (65 == variableId) {
        BaseScreen screen = (BaseScreen) variable;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
