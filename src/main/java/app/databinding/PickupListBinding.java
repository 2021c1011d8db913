/*
 * Binds the pickup-list layout to a PickupListViewModel. Three LiveData flags drive the content,
 * empty and separator views. The list's visibility also depends on viewModel.banners and on
 * whether the list is empty. The contact info from viewModel.authHelper chooses the texts of the
 * title, subtitle and retry button, between e-mail prompts and phone prompts. That contact info is
 * not observed: it is read only when the view model is set or invalidateAll() runs. The retry
 * button click posts to bannerTrigger.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import account.AccountTokenStore;

public final class PickupListBinding extends ListLayoutBinding implements ActionListener {

    /**
     * Views in slots 8 to 11 have no expressions, so they are mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 separatorVisible, 2 listEmpty, 4 promptVisible, 8 the view model, 0x10 set by invalidateAll().
     * Bits from 0x20 up are set only on the local copy inside executeBindings().
     */
    public long mDirtyFlags = -1L;
    /**
     * The retry button's click callback, created with source id 1.
     */
    public final BindingCallback mPickupListClickListener;
    // The root ConstraintLayout (slot 0) reaches the base class as footerLayout.
    public final ConstraintLayout rootLayout = footerLayout;

    static {
        // These slot numbers follow 0 to 7, the tagged views, within the 12-entry array.
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.package_list_swipe_refresh, 10);
        sViewsWithIds.put(R.id.empty_state_card_view, 11);
    }

    public PickupListBinding(View root) {
        // Builds a 12-entry slot array from the inflated root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private PickupListBinding(View root, Object[] bindings) {
        // Passes slots 7, 4, 6, 5, 1, 2, 10, 3 and 0 in the base constructor's order: retry
        // button, content, title, subtitle, empty layout, list, swipe refresh, separator and root.
        super(null, root,
                (MaterialButton) bindings[7],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],(SwipeRefreshLayout) bindings[10],(View) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        // views without bindings are still checked for their declared types
        ImageView animationView = (ImageView) bindings[8];
        CardView emptyStateCardView = (CardView) bindings[11];
        TextView emptyText = (TextView) bindings[9];
        this.retryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyLayout.setTag(null);
        this.listRecyclerView.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll(), because the 0x10 branch of executeBindings() attaches it.
        mPickupListClickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the only bit that triggers attaching the retry click handler in executeBindings().
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted. Other ids return false.
        if (65 == variableId) {
            this.viewModel = (PickupListViewModel) variable;
            synchronized(this) {
                // Bit 8 is in every mask (0x18, 0x19, 0x1a and 0x1c), so a new view model causes
                // all values to be read again.
                mDirtyFlags |= 8L;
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
        // Field ids 0 to 2 match the ids given to updateLiveDataRegistration() in executeBindings(): separatorVisible, listEmpty,
        // promptVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeparatorVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelListEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPromptVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks a bit. The three handlers differ only in which
     * bit they set.
     */
    private boolean onChangeViewModelSeparatorVisible(androidx.lifecycle.MutableLiveData ViewModelSeparatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListEmpty(androidx.lifecycle.MutableLiveData ViewModelListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptVisible(androidx.lifecycle.MutableLiveData ViewModelPromptVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so later changes are not lost. The bits added below are
        // set only on this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupListViewModel viewModel = this.viewModel;
        // true when the contact info has no e-mail or the e-mail is not verified
        boolean emailMissingOrUnverified = true;
        UserContactInfo viewModelContactInfo = null;
        boolean viewModelEmailIsNullBoolean = false;
        boolean viewModelSeparatorVisibleGetValueBoolean = false;
        boolean viewModelListEmptyGetValueBoolean = false;
        boolean viewModelListEmptyGetValueN = false;
        boolean viewModelPromptVisibleGetValueBoolean = false;

        // 0x1f covers the five stored bits.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x18 combines the view model (8) and full refresh (0x10). Contact info is read
                // only on these bits.
                if((dirtyFlags & 0x18L) != 0) {
                        AccountTokenStore authHelper = null;
                        if (viewModel != null) {
                            // read viewModel.authHelper
                            authHelper = viewModel.authHelper;
                        }
                        if (authHelper != null) {
                            // read viewModel.authHelper.getContactInfo()
                            viewModelContactInfo = authHelper.getContactInfo();
                        }

                    // read viewModel.authHelper.getContactInfo().getEmail()
                    viewModelEmailIsNullBoolean = (viewModelContactInfo != null ? viewModelContactInfo.getEmail() : null) == null;
                    if((dirtyFlags & 0x18L) != 0) {
                        // Records which branch was taken: 0x100 when there is no e-mail, 0x80 when
                        // there is one. Only 0x80 is checked later, to decide whether
                        // emailVerified is read.
                        if(viewModelEmailIsNullBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.LiveData viewModelSeparatorVisible = null;
                        if (viewModel != null) {
                            // read viewModel.separatorVisible
                            viewModelSeparatorVisible = viewModel.separatorVisible;
                        }
                        // Slot 0 must match case 0 in onFieldChange().
                        updateLiveDataRegistration(0, viewModelSeparatorVisible);

                        // read viewModel.separatorVisible value
                        viewModelSeparatorVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeparatorVisible != null ? (Boolean) viewModelSeparatorVisible.getValue() : null);
                }
                // 0x1a combines listEmpty (2), the view model and full refresh.
                if((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.LiveData viewModelListEmpty = null;
                        if (viewModel != null) {
                            // read viewModel.listEmpty
                            viewModelListEmpty = viewModel.listEmpty;
                        }
                        updateLiveDataRegistration(1, viewModelListEmpty);

                        // read viewModel.listEmpty value
                        viewModelListEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListEmpty != null ? (Boolean) viewModelListEmpty.getValue() : null);

                    // read !viewModel.listEmpty value
                    viewModelListEmptyGetValueN = !viewModelListEmptyGetValueBoolean;
                    if((dirtyFlags & 0x1aL) != 0) {
                        // 0x40 means the list has items and 0x20 means it is empty. Only in the
                        // 0x20 case does the banners check below apply.
                        if(viewModelListEmptyGetValueN) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.LiveData viewModelPromptVisible = null;
                        if (viewModel != null) {
                            // read viewModel.promptVisible
                            viewModelPromptVisible = viewModel.promptVisible;
                        }
                        // Slot 2 must match case 2 in onFieldChange().
                        updateLiveDataRegistration(2, viewModelPromptVisible);

                        // read viewModel.promptVisible value
                        viewModelPromptVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptVisible != null ? (Boolean) viewModelPromptVisible.getValue() : null);
                }
        }
        // read viewModel.banners != null
        boolean listRecyclerViewVisible = (dirtyFlags & 0x20L) != 0
                && (viewModel != null ? viewModel.banners : null) != null;
        // read !viewModel.authHelper.getContactInfo().getEmailVerified()
        boolean viewModelEmailNotVerified = (dirtyFlags & 0x80L) != 0
                ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactInfo != null ? viewModelContactInfo.getEmailVerified() : null)
                : false;
        // For example, if listEmpty is true, the value stays banners != null, so the list is shown
        // only when banners exist. If listEmpty is false, the list is always visible.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModelListEmptyGetValueN) {
                listRecyclerViewVisible = true;
            }
        } else {
            listRecyclerViewVisible = false;
        }
        String retryButtonText = null;
        String subtitleTextText = null;
        String titleTextText = null;
        // The strings are chosen only when the view model or a full refresh is pending, because
        // that is when the contact info was read.
        if((dirtyFlags & 0x18L) != 0) {

                // With no e-mail, the flag keeps its true default. With an e-mail, the flag equals
                // the negated verified value, and a null verified value counts as not verified.
                if(!viewModelEmailIsNullBoolean) {
                        emailMissingOrUnverified = viewModelEmailNotVerified;
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(emailMissingOrUnverified) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 16384L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L | 8192L;
                    }
                }

                // For example, if an e-mail exists and is verified, the flag is false and all
                // three texts use the phone resources. Otherwise the e-mail resources are used.
                retryButtonText = this.retryButton.getResources().getString(emailMissingOrUnverified
                        ? R.string.package_list_empty_state_button_text_no_email
                        : R.string.package_list_empty_state_button_text_no_phone);
                subtitleTextText = this.subtitleText.getResources().getString(emailMissingOrUnverified
                        ? R.string.add_email_toolbar_title
                        : R.string.pickup_list_empty_list_text_no_phone);
                Resources resources;
                int titleTextId;
                if(emailMissingOrUnverified) {
                        resources = this.titleText.getResources();
                        titleTextId = R.string.pickup_list_add_email_to_profile_text;
                }
                else {
                        resources = this.titleText.getResources();
                        titleTextId = R.string.pickup_list_add_phone_to_profile_text;
                }
                titleTextText = resources.getString(titleTextId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Sets the three texts under the same 0x18 mask that chose them, so they are never
            // written with null.
            TextViewBindingAdapter.setText(this.retryButton, retryButtonText);
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the full-refresh bit, so once per invalidateAll().
            BindingAdaptersKt.setOnClickThrottled(this.retryButton, mPickupListClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // contentLayout follows promptVisible.
            BindingAdaptersKt.setVisibleOrHidden(this.contentLayout, viewModelPromptVisibleGetValueBoolean, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // emptyLayout follows listEmpty, while the list uses the combined banners rule worked
            // out above.
            BindingAdaptersKt.setVisibleOrHidden(this.emptyLayout, viewModelListEmptyGetValueBoolean, null);
            BindingAdaptersKt.setVisibleOrHidden(this.listRecyclerView, listRecyclerViewVisible, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // separatorView follows separatorVisible, under mask 0x19.
            BindingAdaptersKt.setVisibleOrHidden(this.separatorView, viewModelSeparatorVisibleGetValueBoolean, (java.lang.Boolean) true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked; this binding creates only the single callback with id 1. A
        // click with no view model set does nothing.
        PickupListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Unit unit = Unit.INSTANCE;
            // Posts Unit to bannerTrigger, so observers react to the click itself rather than to
            // any value.
            viewModel.bannerTrigger.setValue(unit);
        }
    }
}
