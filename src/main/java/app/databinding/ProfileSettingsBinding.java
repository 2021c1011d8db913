/*
 * Connects the profile settings screen to a ProfileViewModel that arrives through setVariable.
 * Nine of its LiveData fields are observed under local ids 0 to 8, and a change to one sets the
 * matching bit in mDirtyFlags through onFieldChange. executeBindings takes and clears those bits,
 * reads only the affected values, works out visibility flags for email, phone, invoice data and
 * loading state, and pushes them to views held by ProfileBaseBinding and two included bindings.
 * Clicks go the other way: each BindingCallback calls _internalCallbackOnClick with its id, which
 * either calls a ProfileViewModel method or posts to one of its LiveData fields.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import kotlin.Unit;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.change_theme.ui.ChangeThemeActivity;
import pl.com.lanlalix.mobile.app.profile.viewmodel.ProfileViewModel;
import pl.com.lanlalix.mobile.app.registration.ui.AddEmailActivity;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the profile settings layout to a ProfileViewModel. Its ten click callbacks come back into
 * _internalCallbackOnClick, and executeBindings redraws only the parts whose dirty bits are set.
 */
public final class ProfileSettingsBinding extends ProfileBaseBinding implements ActionListener {

    /**
     * Two included layouts in the 40-slot bindings array: the progress overlay at index 21, under
     * the view at index 0, and package_details_accessibility at index 20, under the view at index
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id instead of by tag fill indices 22 to 39. Of these, only index 23
     * goes to a field, through the super constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any bind. Every later write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Included progress overlay. Its root visibility follows isLoading, and it is invalidated,
     * rebound and given the lifecycle owner together with this binding.
     */
    public final EmptyStateBinding progressOverlayBinding;
    /**
     * Each mCallbackN is built with id N in the constructor and attached to one view in
     * executeBindings during a full rebind.
     */
    public final BindingCallback mCallback1;
    public final BindingCallback mCallback10;
    public final BindingCallback mCallback2;
    public final BindingCallback mCallback3;
    public final BindingCallback mCallback4;
    public final BindingCallback mCallback5;
    public final BindingCallback mCallback6;
    public final BindingCallback mCallback7;
    public final BindingCallback mCallback8;
    public final BindingCallback mCallback9;

    static {
        String[] includedLayouts = {"layout_progress_overlay"};
        // 40 is the total number of view slots and must equal the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES.setIncludes(0, includedLayouts, new int[]{21}, new int[]{R.layout.layout_progress_overlay});
        String[] includedLayouts1 = {"package_details_accessibility"};
        INCLUDES.setIncludes(1, includedLayouts1, new int[]{20}, new int[]{R.layout.package_details_accessibility});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.activity_title_layout, 22);
        VIEW_ID_MAP.put(R.id.back_image_button, 23);
        VIEW_ID_MAP.put(R.id.activity_name_text_view, 24);
        VIEW_ID_MAP.put(R.id.profile_completion_alert_title, 25);
        VIEW_ID_MAP.put(R.id.profile_completion_alert, 26);
        VIEW_ID_MAP.put(R.id.complete_profile_icon, 27);
        VIEW_ID_MAP.put(R.id.email_title, 28);
        VIEW_ID_MAP.put(R.id.phone_layout, 29);
        VIEW_ID_MAP.put(R.id.phone_title, 30);
        VIEW_ID_MAP.put(R.id.phone_separator, 31);
        VIEW_ID_MAP.put(R.id.invoice_data_title, 32);
        VIEW_ID_MAP.put(R.id.consent_layout, 33);
        VIEW_ID_MAP.put(R.id.consent_title, 34);
        VIEW_ID_MAP.put(R.id.consent_separator, 35);
        VIEW_ID_MAP.put(R.id.theme_layout, 36);
        VIEW_ID_MAP.put(R.id.theme_title, 37);
        VIEW_ID_MAP.put(R.id.accessibility_separator, 38);
        VIEW_ID_MAP.put(R.id.delete_account_layout, 39);
    }

    public ProfileSettingsBinding(View root) {
        // mapBindings walks the view tree under root once and fills a 40-element array, using
        // INCLUDES and VIEW_ID_MAP.
        this(root, ViewDataBinding.mapBindings(null, root, 40, INCLUDES, VIEW_ID_MAP));
    }

    // Takes the views already mapped from the layout, indexed as in INCLUDES and VIEW_ID_MAP.
    private ProfileSettingsBinding(View root, Object[] bindings) {
        // The argument order must match ProfileBaseBinding's constructor. Index 20, the included
        // package_details_accessibility layout, is passed as a ToggleBinding.
        super(null, root, (ToggleBinding) bindings[20], (MaterialButton) bindings[11], (MaterialButton) bindings[7],
                (ImageButton) bindings[23], (TextView) bindings[18], (TextView) bindings[15], (MaterialButton) bindings[19],
                (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[5],
                (ConstraintLayout) bindings[4], (View) bindings[6], (ConstraintLayout) bindings[10], (View) bindings[14],
                (TextView) bindings[12], (TextView) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[17],
                (MaterialButton) bindings[3]);
        // Registers the included binding as a child of this one, so that the two are tied together
        // for rebinds.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        // Clears the tags that mapBindings used to find each bound view. This binding's own tag is
        // set on root further down.
        this.saveButton.setTag(null);
        this.editButton.setTag(null);
        this.nameTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.deleteAccountButton.setTag(null);
        this.phoneTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.countryTextView.setTag(null);
        this.countryUnverifiedTextView.setTag(null);
        this.detailsLayout.setTag(null);
        this.detailsSeparator.setTag(null);
        this.infoLayout.setTag(null);
        this.infoSeparator.setTag(null);
        this.infoTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 21 is the progress overlay slot declared in INCLUDES.
        this.progressOverlayBinding = (EmptyStateBinding) bindings[21];
        if (this.progressOverlayBinding != null) {
            setContainedBinding(this.progressOverlayBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleTextView.setTag(null);
        this.profileCompletionAlertLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so it can be
        // retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback ids 1 to 10 are the case labels in _internalCallbackOnClick, and every callback carries the
        // same 6.
        this.mCallback7 = new BindingCallback(7, 6, this);
        this.mCallback8 = new BindingCallback(8, 6, this);
        this.mCallback1 = new BindingCallback(1, 6, this);
        this.mCallback5 = new BindingCallback(5, 6, this);
        this.mCallback6 = new BindingCallback(6, 6, this);
        this.mCallback3 = new BindingCallback(3, 6, this);
        this.mCallback4 = new BindingCallback(4, 6, this);
        this.mCallback9 = new BindingCallback(9, 6, this);
        this.mCallback2 = new BindingCallback(2, 6, this);
        this.mCallback10 = new BindingCallback(10, 6, this);
        // Sets only the full-rebind bit, so the first executeBindings both attaches the click
        // listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Value posted to the event LiveData fields in cases 8 and 10.
        Unit unit = Unit.INSTANCE;
        // Each case reads this.viewModel at click time, so a click before setVariable, or after it
        // was set to null, does nothing. The ids match the views wired in executeBindings: 1
        // actionButton, 2 editButton, 3 countryTextView, 4 saveButton, 5 addressTextView, 6
        // phoneTextView, 7 nameTextView, 8 and 9 the toggle being switched on and off, and 10
        // deleteAccountButton.
        switch (callbackId) {
            case 1: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Posts an ActivityOpener for AddEmailActivity to pendingEvents. Its intent
                    // lambda returns Unit without touching the intent.
                    ActivityOpener addEmailOpener = new ActivityOpener(AddEmailActivity.class, null, intent -> Unit.INSTANCE);
                    profileViewModel.pendingEvents.setValue(addEmailOpener);
                }
                break;
            }
            case 2: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Reached from editButton. countryTextView (id 3) leads to the same editPhone
                    // call.
                    profileViewModel.editPhone();
                }
                break;
            }
            case 3: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.editPhone();
                }
                break;
            }
            case 4: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Reached from saveButton. addressTextView (id 5) leads to the same
                    // editInvoiceData call.
                    profileViewModel.editInvoiceData();
                }
                break;
            }
            case 5: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.editInvoiceData();
                }
                break;
            }
            case 6: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.openConsents();
                }
                break;
            }
            case 7: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Same pattern as case 1, but the ActivityOpener names ChangeThemeActivity.
                    ActivityOpener changeThemeOpener = new ActivityOpener(ChangeThemeActivity.class, null, intent -> Unit.INSTANCE);
                    profileViewModel.pendingEvents.setValue(changeThemeOpener);
                }
                break;
            }
            case 8: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Switching the toggle on only posts an event. Switching it off (case 9) calls
                    // disableAccessibility directly instead.
                    profileViewModel.enableAccessibilityEvent.setValue(unit);
                }
                break;
            }
            case 9: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.disableAccessibility();
                }
                break;
            }
            case 10: {
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    // Only emits on deleteAccountEvent. This method does nothing further for the
                    // deletion.
                    profileViewModel.deleteAccountEvent.setValue(unit);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Bits 0x1-0x100 mark changed observed fields, 0x200 the view model, 0x400 a full rebind;
        // higher bits record which branches of the derived conditions are needed.
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a change arriving during the bind sets a
        // fresh bit that is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        Boolean isButtonEnabledValue;
        boolean saveButtonVisible;
        boolean addressVisible;
        UserContactInfo contactInfo;
        boolean emailExists;
        boolean emailMissing;
        SpannableStringBuilder checkboxLabel;
        boolean statusVisible;
        String contactEmail;
        int textRes;
        boolean phoneVisible;
        boolean phoneMissing;
        androidx.lifecycle.LiveData contactInfoData;
        String titleValue;
        boolean showOverlay;
        boolean statusExists;
        String status;
        // Each block below uses a mask of 0x600 plus one field bit. A LiveData is re-read and
        // re-registered when its own value changed, when the view model was replaced, or when a
        // full rebind is pending. Otherwise its derived value keeps a default, and the views that
        // use it are left alone further down.
        if ((dirtyFlags & 0x7efL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData isButtonEnabled;
                if (profileViewModel != null) {
                    isButtonEnabled = profileViewModel.accessibilityEnabled;
                } else {
                    isButtonEnabled = null;
                }
                // Registering under local id 0 means later changes to this LiveData arrive in
                // onFieldChange as case 0, which sets bit 0x1.
                updateLiveDataRegistration(0, isButtonEnabled);
                if (isButtonEnabled != null) {
                    isButtonEnabledValue = (Boolean) isButtonEnabled.getValue();
                } else {
                    isButtonEnabledValue = null;
                }
            } else {
                isButtonEnabledValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.LiveData statusData;
                if (profileViewModel != null) {
                    statusData = profileViewModel.invoiceDataText;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(1, statusData);
                if (statusData != null) {
                    status = (String) statusData.getValue();
                } else {
                    status = null;
                }
                // infoTextView is hidden whenever the invoice text is null.
                statusExists = status != null;
            } else {
                status = null;
                statusExists = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.LiveData isEditing;
                if (profileViewModel != null) {
                    isEditing = profileViewModel.hasInvoiceData;
                } else {
                    isEditing = null;
                }
                updateLiveDataRegistration(2, isEditing);
                // safeUnbox turns null into false. So with no value yet, addressTextView is hidden
                // and saveButton is shown.
                addressVisible = ViewDataBinding.safeUnbox(isEditing != null ? (Boolean) isEditing.getValue() : null);
                saveButtonVisible = !addressVisible;
            } else {
                addressVisible = false;
                saveButtonVisible = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.LiveData textResData;
                if (profileViewModel != null) {
                    textResData = profileViewModel.themeNameRes;
                } else {
                    textResData = null;
                }
                updateLiveDataRegistration(3, textResData);
                // A null resource id unboxes to 0.
                textRes = ViewDataBinding.safeUnbox(textResData != null ? (Integer) textResData.getValue() : null);
            } else {
                textRes = 0;
            }
            // phoneNumber is read as a plain field, not as LiveData. A later change to it reaches
            // titleTextView only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0L && profileViewModel != null) {
                titleValue = profileViewModel.phoneNumber;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                if (profileViewModel != null) {
                    contactInfoData = profileViewModel.contactInfo;
                } else {
                    contactInfoData = null;
                }
                // Local id 5 maps back to bit 0x20 in onFieldChange.
                updateLiveDataRegistration(5, contactInfoData);
                if (contactInfoData != null) {
                    contactInfo = (UserContactInfo) contactInfoData.getValue();
                } else {
                    contactInfo = null;
                }
                String contactPhone;
                if (contactInfo != null) {
                    contactEmail = contactInfo.getEmail();
                    contactPhone = contactInfo.getPhone();
                } else {
                    contactEmail = null;
                    contactPhone = null;
                }
                emailExists = contactEmail != null;
                emailMissing = contactEmail == null;
                phoneMissing = contactPhone == null;
                phoneVisible = contactPhone != null;
                // Records which branches the later stages need: 0x1000 or 0x800 for email present
                // or absent, 0x10000 or 0x8000 for email missing or present, and 0x4000 or 0x2000
                // for phone present or absent. Inside this block every mask matches, so each pair
                // gets exactly one bit. For example, an email with no phone adds 0x1000, 0x8000
                // and 0x2000.
                if ((dirtyFlags & 0x4620L) != 0L) {
                    dirtyFlags = emailExists ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags = emailMissing ? dirtyFlags | 0x10000L : dirtyFlags | 0x8000L;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags = phoneVisible ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
                }
            } else {
                contactInfoData = null;
                contactInfo = null;
                contactEmail = null;
                phoneVisible = false;
                emailExists = false;
                emailMissing = false;
                phoneMissing = false;
            }
            // consentsText holds a SpannableStringBuilder, so any spans it carries are kept when
            // it is set on emailTextView.
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.LiveData checkboxLabelData;
                if (profileViewModel != null) {
                    checkboxLabelData = profileViewModel.consentsText;
                } else {
                    checkboxLabelData = null;
                }
                updateLiveDataRegistration(6, checkboxLabelData);
                if (checkboxLabelData != null) {
                    checkboxLabel = (SpannableStringBuilder) checkboxLabelData.getValue();
                } else {
                    checkboxLabel = null;
                }
            } else {
                checkboxLabel = null;
            }
            // invoiceDataVisible drives infoLayout and infoSeparator together.
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.LiveData statusVisibleData;
                if (profileViewModel != null) {
                    statusVisibleData = profileViewModel.invoiceDataVisible;
                } else {
                    statusVisibleData = null;
                }
                updateLiveDataRegistration(7, statusVisibleData);
                statusVisible = ViewDataBinding.safeUnbox(statusVisibleData != null ? (Boolean) statusVisibleData.getValue() : null);
            } else {
                statusVisible = false;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                androidx.lifecycle.LiveData isLoading;
                if (profileViewModel != null) {
                    isLoading = profileViewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(8, isLoading);
                // With no value yet, the overlay stays hidden.
                showOverlay = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                showOverlay = false;
            }
        } else {
            // Defaults used when no view-model source is dirty. The view updates below check the
            // same masks, so none of them run in this case.
            showOverlay = false;
            contactEmail = null;
            isButtonEnabledValue = null;
            phoneMissing = false;
            status = null;
            addressVisible = false;
            saveButtonVisible = false;
            titleValue = null;
            phoneVisible = false;
            statusExists = false;
            checkboxLabel = null;
            statusVisible = false;
            contactInfoData = null;
            contactInfo = null;
            textRes = 0;
            emailExists = false;
            emailMissing = false;
        }

        boolean emailVisible;
        boolean emailUnverified;
        // This stage runs only when an email exists, which is the only case that sets 0x1000 and
        // 0x8000, and those bits are set only in the block above during this same call. It reads
        // emailVerified and treats null as false.
        if ((dirtyFlags & 0x9000L) != 0L) {
            if (profileViewModel != null) {
                contactInfoData = profileViewModel.contactInfo;
            }
            updateLiveDataRegistration(5, contactInfoData);
            if (contactInfoData != null) {
                contactInfo = (UserContactInfo) contactInfoData.getValue();
            }
            boolean emailVerified = ViewDataBinding.safeUnbox(contactInfo != null ? contactInfo.getEmailVerified() : null);
            if ((dirtyFlags & 0x8000L) != 0L) {
                // emailUnverified is true only for a present but unverified email.
                emailUnverified = !emailVerified;
            } else {
                emailUnverified = false;
            }
            // emailVisible is true only for a present, verified email. For example, emailVerified
            // true gives emailVisible true and emailUnverified false.
            emailVisible = (dirtyFlags & 0x1000L) != 0L && emailVerified;
        } else {
            emailVisible = false;
            emailUnverified = false;
        }

        boolean countryVisible;
        // A missing email forces emailVisible to false. countryVisible then needs both a phone and
        // a verified email: verified email with no phone gives false, and with a phone gives true.
        if ((dirtyFlags & 0x4620L) != 0L) {
            if (!emailExists) {
                emailVisible = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                countryVisible = phoneVisible ? emailVisible : false;
            } else {
                countryVisible = false;
            }
        } else {
            emailVisible = false;
            countryVisible = false;
        }

        // The alert shows when the email is missing or is present but unverified. Trace: email
        // present with emailVerified null gives verified false, so emailUnverified is true and so
        // is alertVisible. With no email, emailMissing makes it true directly.
        long contactInfoDirty = dirtyFlags & 0x620L;
        boolean alertVisible;
        if (contactInfoDirty != 0L) {
            alertVisible = emailMissing ? true : emailUnverified;
        } else {
            alertVisible = false;
        }

        // Listeners are attached only on a full rebind. The callbacks are final and look up the
        // view model at click time, so setting a new view model needs no re-wiring. The toggle
        // uses separate callbacks for on and off.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.toolbarLayout.setOnCheckedOn(this.mCallback8);
            this.toolbarLayout.setOnCheckedOff(this.mCallback9);
            BindingAdaptersKt.setOnClickThrottled(this.saveButton, this.mCallback4);
            BindingAdaptersKt.setOnClickThrottled(this.editButton, this.mCallback2);
            BindingAdaptersKt.setOnClickThrottled(this.nameTextView, this.mCallback7);
            BindingAdaptersKt.setOnClickThrottled(this.deleteAccountButton, this.mCallback10);
            BindingAdaptersKt.setOnClickThrottled(this.phoneTextView, this.mCallback6);
            BindingAdaptersKt.setOnClickThrottled(this.addressTextView, this.mCallback5);
            BindingAdaptersKt.setOnClickThrottled(this.countryTextView, this.mCallback3);
            BindingAdaptersKt.setOnClickThrottled(this.actionButton, this.mCallback1);
        }

        if ((dirtyFlags & 0x601L) != 0L) {
            this.toolbarLayout.setChecked(isButtonEnabledValue);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.saveButton, saveButtonVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(this.addressTextView, addressVisible, null);
        }

        if (contactInfoDirty != 0L) {
            // editButton shows only when the contact info has no phone, including when contactInfo
            // itself is null.
            BindingAdaptersKt.setVisibleOrHidden(this.editButton, phoneMissing, null);
            BindingAdaptersKt.setVisibleOrHidden(this.countryTextView, countryVisible, null);
            // countryUnverifiedTextView displays the email. It, detailsLayout and detailsSeparator
            // are shown only for a verified email.
            TextViewBindingAdapter.setText(this.countryUnverifiedTextView, contactEmail);
            BindingAdaptersKt.setVisibleOrHidden(this.countryUnverifiedTextView, emailVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(this.detailsLayout, emailVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(this.detailsSeparator, emailVisible, null);
            // titleTextView's visibility depends on a phone in contactInfo, while its text comes
            // from the phoneNumber field, set further down.
            BindingAdaptersKt.setVisibleOrHidden(this.titleTextView, phoneVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(this.profileCompletionAlertLayout, alertVisible, null);
        }

        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.emailTextView, checkboxLabel);
        }

        if ((dirtyFlags & 0x680L) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.infoLayout, statusVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(this.infoSeparator, statusVisible, null);
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.infoTextView, status);
            BindingAdaptersKt.setVisibleOrHidden(this.infoTextView, statusExists, null);
        }

        if ((dirtyFlags & 0x700L) != 0L) {
            // Only the overlay's root visibility is changed here.
            BindingAdaptersKt.setVisible(this.progressOverlayBinding.getRoot(), showOverlay);
        }

        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleValue);
        }

        if ((dirtyFlags & 0x608L) != 0L) {
            // Uses TextView.setText(int), which takes a string resource id.
            this.subtitleTextView.setText(textRes);
        }

        // Runs after this binding's values are applied, so each included binding then handles its
        // own pending changes.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.progressOverlayBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding has
        // pending bindings. The flags are read under the same lock that guards their writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x400 alone. Every update mask in executeBindings includes
            // 0x400, so this one bit recomputes every view and also wires the listeners.
            this.mDirtyFlags = 1024L;
        }
        // The included bindings are invalidated too, then requestRebind schedules executeBindings.
        this.toolbarLayout.invalidateAll();
        this.progressOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId N is the id passed to updateLiveDataRegistration in executeBindings and
        // maps to bit 1 << N. For example, id 5 (contactInfo) sets 0x20. Only fieldId 0, which
        // means the whole value changed, sets a bit. Returning true asks for a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings, so their LiveData-bound values observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.progressOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // 65 is the only variable id accepted. A value that is not a ProfileViewModel makes the
        // cast throw ClassCastException.
        if (65 == variableId) {
            this.viewModel = (ProfileViewModel) value;
            synchronized (this) {
                // 0x200 is in every view-model mask, so replacing the view model re-reads and
                // re-registers every LiveData and re-reads phoneNumber.
                this.mDirtyFlags = this.mDirtyFlags | 0x200L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            handled = true;
        }
        // Returning false tells the caller that this binding does not take the given variable id.
        return handled;
    }
}
