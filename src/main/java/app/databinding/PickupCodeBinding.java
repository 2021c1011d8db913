/*
 * Binds a nullable String variable (id 41) to a title text view and passes whether that string is
 * present to a visibility adapter for the root layout. setVariable marks bit 1 and invalidateAll
 * bit 2; executeBindings acts when either is set.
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

@SuppressWarnings("unchecked")
public final class PickupCodeBinding extends TextBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      // Only the title label is found by id, at slot 2; slot 0 is the tagged root and slot 1 the
      // tagged code view that the base holds as titleView.
      viewIds.put(R.id.pickup_code_title, 2);
   }

   public PickupCodeBinding(View view) {
       this(view, bindViews(view));
   }

   private static Object[] bindViews(View view) {
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PickupCodeBinding.viewIds);
       return bindings;
   }

   private PickupCodeBinding(View view, Object[] bindings) {
      super(null, view, (TextView)bindings[1]);
      TextView codeView = (TextView)bindings[1];
      TextView titleLabel = (TextView)bindings[2];
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView.setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.text;
      // Mask 3 covers a text change (1) and a full pass (2).
      long textDirty = dirtyFlags & 3L;
      boolean hasText = false;
      // hasText is true only for a non-null string: setting "A12" gives flags 1, 1 & 3 is nonzero,
      // and true reaches the adapter; setting null passes false.
      if (textDirty != 0L && text != null) {
         hasText = true;
      }

      if (textDirty != 0L) {
         BindingAdaptersKt.setVisibleOrHidden(this.rootLayout, hasText, null);
         TextViewBindingAdapter.setText(this.titleView, text);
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
         // Bit 2 alone is enough because mask 3 includes it; a pending text bit is overwritten but
         // the text is still rebound.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 41 is the text variable; other ids return false.
      if (41 == variableId) {
         this.text = (String)(Object)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(41);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
