/*
 * Concrete binding for a layout whose only bound view is its FrameLayout root, with no variables
 * and no observed data. Construction maps that view, tags the root with this binding and schedules
 * one pass, and each pass merely clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

@SuppressWarnings("unchecked")
public final class ContainerBinding extends SingleViewBinding2 {
   public long mDirtyFlags;

   public ContainerBinding(View view) {
      // mapBindings with one slot yields only the root at index 0, which the base receives as its
      // content view.
      super(view, (FrameLayout)ViewDataBinding.mapBindings(null, view, 1, null, null)[0], null);
      this.mDirtyFlags = -1L;
      ((FrameLayout)this.contentView).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as handled without storing anything.
      return true;
   }
}
