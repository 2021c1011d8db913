/*
 * Binds a payment-processing layout whose only bound work is putting a fixed string resource into
 * the text view kept by the base class. The constructor maps five views, passes slot 1 up, clears
 * the binding tags and calls invalidateAll. The first executeBindings then writes the title. No
 * variable is stored, so later passes write nothing until another full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PaymentProcessingBinding extends TextViewBindingBase {
  /**
   * Lists only the views without binding expressions, slots 2 to 4. Slot 0 is the root and slot 1
   * is the bound text view.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horizontal_guideline, 2);
    sViewsWithIds.put(R.id.progress_animation, 3);
    sViewsWithIds.put(R.id.processing_type, 4);
  }

  public PaymentProcessingBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private PaymentProcessingBinding(View view, Object[] bindings) {
    super(null, view, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and executeBindings writes the text only when it is set.
        mDirtyFlags = 1;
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
    // Reports every id as accepted but stores and flags nothing, so setting a variable schedules
    // no rebind.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextView textView = this.textView;
      // The string is read from the view's own resources at bind time, so it follows the current
      // configuration.
      TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.new_package_payment_processing_title));
    }
  }
}
