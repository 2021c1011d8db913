/*
 * Binds a list screen with an empty state to a list view model by observing the model's empty and
 * loading LiveData. Each rebind toggles the empty-state layout, the package list and the shadow
 * view. Four dirty bits record what changed. executeBindings() takes and clears them under the
 * lock, then reads only the LiveData those bits cover and touches only the views fed by them.
 * onFieldChange() and setVariable() add bits, invalidateAll() resets them, and the data binding
 * framework runs the passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageListBinding3 extends PackageListBinding2 {
  /** The base's views under the names this binding reads them by. */
  private final RecyclerView packageList;
  private final View appBarShadow;
  private final ConstraintLayout packageListBottomSheetId;

  /**
   * Maps view ids to slots in the array built by mapBindings; slots 0 to 3 are filled by
   * mapBindings without an entry in this table.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  // dirty flags: 0x1 viewModel.empty, 0x2 viewModel.loading, 0x4 viewModel, 0x8 initial binding
  public long mDirtyFlags = -1L;
  public final LinearLayout contentLayout;

  static {
    // Slots 4 to 7 are found by id only; executeBindings() never updates them.
    sViewIds.put(R.id.package_list_swipe_refresh, 4);
    sViewIds.put(R.id.animation_view, 5);
    sViewIds.put(R.id.empty_text, 6);
    sViewIds.put(R.id.empty_state_card_view, 7);
  }

  public PackageListBinding3(View view) {
    // Builds an eight-slot array, indexes 0 to 7, which the private constructor reads by index.
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewIds));
  }

  private PackageListBinding3(View view, Object[] bindings) {
    super(null, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[4], (View) bindings[2],
        (ConstraintLayout) bindings[0]);
    this.packageList = recyclerView;
    this.appBarShadow = separatorView;
    this.packageListBottomSheetId = super.contentLayout;
    ImageView animationView = (ImageView) bindings[5];
    CardView emptyStateCardView = (CardView) bindings[7];
    TextView emptyText = (TextView) bindings[6];
    this.contentLayout = (LinearLayout) bindings[3];
    // Clears the tags that mapBindings used to find these views once they sit in their fields.
    this.contentLayout.setTag(null);
    this.packageList.setTag(null);
    this.appBarShadow.setTag(null);
    this.packageListBottomSheetId.setTag(null);
    // Stores this binding on the root view under the library's dataBinding id, so it can be looked
    // up from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flags to the initial bit alone and schedules the first pass, which draws
    // every view.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseListViewModel viewModel = mViewModel;
    boolean empty = false;
    boolean notEmpty;
    boolean loading;
    // 0xf covers every bit; with none set, all values stay false and no view is touched.
    if ((0xfL & dirtyFlags) != 0L) {
      boolean emptyValue;
      // 0xd is empty, view model or initial, so the empty value is also reread when the view model
      // itself changes. Example: flags 0x4 from a new view model enter both this branch and the
      // loading branch.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData emptyLive;
        if (viewModel != null) {
          emptyLive = viewModel.empty;
        } else {
          emptyLive = null;
        }
        // Moves observer slot 0 to the current empty LiveData, or drops it when there is no view
        // model; onFieldChange() maps slot 0 back to bit 0x1.
        updateLiveDataRegistration(0, emptyLive);
        // A null LiveData or null value unboxes to false, so notEmpty becomes true and the list is
        // shown.
        emptyValue = ViewDataBinding.safeUnbox(emptyLive != null ? (Boolean) emptyLive.getValue() : null);
        notEmpty = ViewDataBinding.safeUnbox(!emptyValue);
      } else {
        emptyValue = false;
        notEmpty = false;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData loadingLive;
        if (viewModel != null) {
          loadingLive = viewModel.loading;
        } else {
          loadingLive = null;
        }
        updateLiveDataRegistration(1, loadingLive);
        // The loading value is held in empty for now and moved to loading below, after which empty
        // takes the empty-state value. When this branch is skipped, loading ends up false, but the
        // shadow view is then not updated either.
        empty = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
      }
      loading = empty;
      empty = emptyValue;
    } else {
      loading = false;
      notEmpty = false;
    }
    // Example: empty true makes contentLayout visible and hides the list; empty false does the
    // reverse.
    if ((0xdL & dirtyFlags) != 0L) {
      BindingAdaptersKt.setVisible(this.contentLayout, empty, null);
      BindingAdaptersKt.setVisible(this.packageList, notEmpty, null);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      BindingAdaptersKt.setVisible(this.appBarShadow, loading, Boolean.TRUE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the initial bit until the first pass has run.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the empty LiveData and slot 1 the loading LiveData; any other slot returns false
    // without marking anything.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      MutableLiveData loadingLive = (MutableLiveData) object;
      // Only field id 0, the LiveData value itself, marks the bit; the return value tells the
      // framework whether a rebind is needed.
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    MutableLiveData emptyLive = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (65 == variableId) {
      // Only ArchivePickupViewModel is accepted here; any other value throws
      // ClassCastException.
      mViewModel = (ArchivePickupViewModel) variable;
      synchronized (this) {
        // Bit 0x4 makes both branches of executeBindings() reread and re-register the new model's
        // LiveData.
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(65);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
