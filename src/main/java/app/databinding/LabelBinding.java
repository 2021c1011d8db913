/*
 * Concrete binding for a layout with a ConstraintLayout root and one text view, holding no
 * variables and observing no data; each binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

@SuppressWarnings("unchecked")
public final class LabelBinding extends SingleViewBinding2 {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // The label view is found by this id and placed in slot 1, which the base receives as its
      // content view.
      viewIds.put(R.id.label_text_view, 1);
   }

   public LabelBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 2, null, LabelBinding.viewIds));
   }

   private LabelBinding(View view, Object[] bindings) {
      super(view, (TextView)bindings[1], null);
      // The root tag is cleared before the binding registers itself on the view, and then one full
      // pass is requested.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
      // Accepts every variable id without storing it.
      return true;
   }
}
