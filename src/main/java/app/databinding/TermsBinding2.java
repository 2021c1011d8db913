/*
 * Binds a terms screen. The view model's loading LiveData drives the action button, the progress
 * bar and the separator, and a throttled click on the action button calls acceptTerms. setVariable
 * stores the view model under bit 0x2, a LiveData change sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x4, which also attaches the click handler. executeBindings re-registers the
 * observer on each read of loading, so replacing the view model moves the observation to its
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.terms.viewmodel.TermsActivityViewModel;

public final class TermsBinding2 extends TermsBinding implements ActionListener {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 means loading changed, 0x2 the view model was replaced and 0x4 a full rebind. A bind
   * sets 0x8 or 0x10 to record loading as false or true.
   */
  public long mDirtyFlags = -1L;

  public final BindingCallback backHandler;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_title_layout, 4);
    sViewsWithIds.put(R.id.close_image_button, 5);
    sViewsWithIds.put(R.id.activity_title, 6);
    sViewsWithIds.put(R.id.terms_layout, 7);
    sViewsWithIds.put(R.id.logo, 8);
    sViewsWithIds.put(R.id.web_view, 9);
  }

  public TermsBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
  }

  private TermsBinding2(View view, Object[] bindings) {
    // Slots 1 to 3 carry binding expressions. They are passed up with the close button in slot 5
    // and the web view in slot 9, and the tags of those three and of the root are then cleared.
    super(null, view, (MaterialButton) bindings[1], (ImageButton) bindings[5], (ProgressBar) bindings[2], (View) bindings[3], (WebView) bindings[9]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.separatorView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Created before invalidateAll, so the first bind, which carries bit 0x4, can attach it to the
    // action button.
    backHandler = new BindingCallback(1, 6, this);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId) {
    // With no view model set, the click is ignored.
    TermsActivityViewModel data = mViewModel;

    boolean dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
      data.acceptTerms();
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    if (65 == variableId) {
        // The cast throws ClassCastException for a value of another type. notifyPropertyChanged
        // and requestRebind then schedule executeBindings.
        this.mViewModel = (TermsActivityViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading LiveData registered in executeBindings. Returning true asks
        // the framework to rebind.
        return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other field id is ignored and returns false, so no rebind follows.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TermsActivityViewModel viewModel = mViewModel;
    // 0x7 covers loading, the view model and a full rebind, since any of them can change the
    // loading value that drives the three views.
    long loadingDirtyFlags = dirtyFlags & 0x7L;
    int actionButtonVisibility = 0;
    boolean ViewModelLoadingBoolean;
    if (loadingDirtyFlags != 0) {
      androidx.lifecycle.LiveData viewModelLoading;
      if (viewModel != null) {
        viewModelLoading = viewModel.loading;
      } else {
        viewModelLoading = null;
      }
      // When there is no view model, null is registered in place of the earlier LiveData, so the
      // old LiveData no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelLoading);
      // A null LiveData or a null value unboxes to false and counts as not loading.
      ViewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
      if (loadingDirtyFlags != 0) {
        dirtyFlags |= ViewModelLoadingBoolean ? 0x10L : 0x8L;
      }
      if (ViewModelLoadingBoolean) {
        // 4 is View.INVISIBLE, so while loading the button keeps its space but is not drawn.
        // Otherwise the value stays 0, which is View.VISIBLE.
        actionButtonVisibility = 4;
      }
    } else {
      ViewModelLoadingBoolean = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.actionButton.setVisibility(actionButtonVisibility);
      BindingAdaptersKt.setVisibleOrHidden(this.progressBar, ViewModelLoadingBoolean, null);
      BindingAdaptersKt.setVisibleOrHidden(this.separatorView, ViewModelLoadingBoolean, null);
    }
    // Only a full rebind attaches the throttled handler, so changes to loading or to the view
    // model never reattach it.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdaptersKt.setOnClickThrottled(this.actionButton, backHandler);
    }
  }
}
