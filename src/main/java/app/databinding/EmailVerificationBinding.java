/*
 * Binds a screen whose tappable title shows a countdown taken from the view model's resend helper.
 * Setting the view model marks bit 4, the helper's two LiveData values, registered as local fields
 * 0 and 1, mark bits 1 and 2 when they change, and invalidateAll sets bit 8. executeBindings reads
 * and clears the flags, then refreshes only what those bits cover: the title text, its
 * clickability and, on a full pass, a throttled click listener built around this binding. A tap
 * handled by _internalCallbackOnClick asks the helper to resend.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;
import pl.com.lanlalix.mobile.app.registration.viewmodel.ResendMailViewModel;
import pl.com.lanlalix.mobile.app.release.R;

@SuppressWarnings("unchecked")
public final class EmailVerificationBinding extends BaseRegistrationBinding implements ActionListener {
   /**
    * Layout ids of views found by id rather than by binding tag, each mapped to its slot in the
    * bindings array; slots 0 and 1 are the tagged root and title.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public final BindingCallback mboundView1;
   public long mDirtyFlags;

   static {
      viewIds.put(R.id.logo, 2);
      viewIds.put(R.id.description, 3);
      viewIds.put(R.id.accept_btn_email_verification, 4);
      viewIds.put(R.id.back_btn, 5);
   }

   public EmailVerificationBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 6, null, EmailVerificationBinding.viewIds));
   }

   private EmailVerificationBinding(View view, Object[] bindings) {
      // Slot 1 becomes titleView and slots 4 and 5 the two buttons.
      super(view, (TextView)bindings[1], (MaterialButton)bindings[4], (MaterialButton)bindings[5], null);
      MaterialButton acceptButton = (MaterialButton)bindings[4];
      MaterialButton backButton = (MaterialButton)bindings[5];
      TextView descriptionView = (TextView)bindings[3];
      ImageView logoView = (ImageView)bindings[2];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleView.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      // Click callback with id 1 wrapping this binding; it is installed on the title during the
      // first full pass.
      this.mboundView1 = new BindingCallback(1, 6, this);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int view) {
      // The clicked view id is ignored; with no view model or no helper the tap does nothing.
      ResendMailViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         ResendHelperBase resendMailHelper = viewModel.resendMailHelper;
         if (resendMailHelper != null) {
            resendMailHelper.resend();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ResendMailViewModel viewModel = this.viewModel;
      boolean titleClickable = false;
      CharSequence countdown = null;
      // 0xf is every bit this binding uses, so the helper is looked up whenever anything changed.
      if ((0xfL & dirtyFlags) != 0L) {
         ResendHelperBase resendMailHelper;
         if (viewModel != null) {
            resendMailHelper = viewModel.resendMailHelper;
         } else {
            resendMailHelper = null;
         }

         // 0xd is countdown change (1), view model change (4) and full pass (8); a change of only
         // the blocked flag (2) leaves the text alone.
         if ((dirtyFlags & 0xdL) != 0L) {
            LiveData countdownLive;
            if (resendMailHelper != null) {
               countdownLive = resendMailHelper.countdownLive;
            } else {
               countdownLive = null;
            }

            // Registered again on each relevant pass, so a new helper or LiveData replaces the one
            // observed before. Later changes to it arrive through onFieldChange as bit 1.
            this.updateLiveDataRegistration(0, countdownLive);
            if (countdownLive != null) {
               countdown = (CharSequence)countdownLive.getValue();
            } else {
               countdown = null;
            }
         } else {
            countdown = null;
         }

         // 0xe covers blocked-flag change, view model and full pass. For example a countdown tick
         // sets flags to 1: 1 & 0xd is nonzero so the text is refreshed, while 1 & 0xe is zero so
         // clickability keeps its old value.
         if ((dirtyFlags & 0xeL) != 0L) {
            LiveData resendBlockedLive;
            if (resendMailHelper != null) {
               resendBlockedLive = resendMailHelper.resendBlockedLive;
            } else {
               resendBlockedLive = null;
            }

            this.updateLiveDataRegistration(1, resendBlockedLive);
            // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into
            // false, leaving the title not clickable.
            titleClickable = ViewDataBinding.safeUnbox(resendBlockedLive != null ? (Boolean)resendBlockedLive.getValue() : null);
         }
      }

      if ((dirtyFlags & 0xeL) != 0L) {
         this.titleView.setClickable(titleClickable);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, countdown);
      }

      // Bit 8 is set only by invalidateAll, so the listener is installed on full rebinds, not on
      // every data change.
      if ((dirtyFlags & 8L) != 0L) {
         BindingAdaptersKt.setOnClickThrottled(this.titleView, this.mboundView1);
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
         // Only bit 8 is set, and every mask in executeBindings includes it, so the next pass
         // refreshes everything.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         LiveData countdownLive = (LiveData)object;
         // fieldId 0 signals that the LiveData value itself changed; returning true makes the base
         // class schedule a rebind.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         LiveData resendBlockedLive = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      default:
         return false;
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 65 is this binding's variable id for the view model; any other id is declined with false.
      if (65 == variableId) {
         this.viewModel = (ResendMailViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(65);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
