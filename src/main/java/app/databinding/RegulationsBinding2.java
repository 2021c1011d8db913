/*
 * Binds a regulations screen: two check boxes for terms and consent, their label texts, two
 * tappable texts that open regulation URLs, a container, a footer and a next/confirm button. Two
 * view models arrive through setVariable: the package one supplies the checked states and chooses
 * whether the button reads confirm or next, and the regulations one supplies texts, visibility and
 * the button's enabled state. Each observed LiveData and each variable owns one bit of
 * mDirtyFlags, and executeBindings turns the collected bits into writes to only the affected
 * views. Taps and check changes come back by index through _internalCallbackOnClick and
 * onCheckedChanged, and both write to the regulations view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import listener.ActionListener;
import callbacks.CheckedCallbackHost;
import callbacks.CheckedChangeListenerAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMessages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationFromConfig;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationGeneral;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.RegulationsViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegulationsBinding2 extends RegulationsBinding implements CheckedCallbackHost, ActionListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These layout-only ids fill slots 11 to 13 of the 14-slot array; slot 0 is the root
    // ScrollView, and slots 1 to 10 go to the superclass.
    sViewsWithIds.put(R.id.not_accepted_consents_layout, 11);
    sViewsWithIds.put(R.id.accepted_consent_label, 12);
    sViewsWithIds.put(R.id.accepted_consents, 13);
  }

  /**
   * Check-change callback for optionCheckBox; its index 3 writes mutableRulesAccepted.
   */
  public final CheckedChangeListenerAdapter mClickCallback3;

  /**
   * Click callback for subtitleText; its index 2 posts the general regulation URL as a navigation
   * event.
   */
  public final BindingCallback mClickCallback2;

  /**
   * Click callback for confirmButton; its index 5 calls nextClick.
   */
  public final BindingCallback mClickCallback5;

  /**
   * Check-change callback for agreeCheckBox; its index 1 writes mutableTermsAccepted.
   */
  public final CheckedChangeListenerAdapter mClickCallback1;

  /**
   * Click callback for descriptionText; its index 4 posts the consent regulation URL as a dialog
   * event.
   */
  public final BindingCallback mClickCallback4;

  /**
   * Given to setListeners as the inverse-binding listener: index 0 for agreeCheckBox here, and
   * index 1 for optionCheckBox on the next line.
   */
  public final CheckedChangeListener mRegulationListener1 = new CheckedChangeListener(this, 0);

  public final CheckedChangeListener mRegulationListener2 = new CheckedChangeListener(this, 1);

  /**
   * Bits 0x1 to 0x100 belong to the nine LiveData fields (bit 1 << local id), 0x200 and 0x400 to
   * the two view-model variables, and 0x800 to a full invalidate. The field starts all-ones until
   * the constructor's invalidateAll replaces it with 0x800.
   */
  public long mDirtyFlags = -1L;

  public RegulationsBinding2(View root) {
    // 14 is the size of the view array that mapBindings fills from the layout.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  // Receives the views found in the layout so they can be handed to the superclass.
  private RegulationsBinding2(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[7], (MaterialCheckBox) bindings[3], (TextView) bindings[8],
        (TextView) bindings[4], (TextView) bindings[6], (MaterialButton) bindings[10],
        (ConstraintLayout) bindings[2], (TextView) bindings[1], (MaterialCheckBox) bindings[5],
        (TextView) bindings[9]);
    this.container.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.confirmButton.setTag(null);
    this.footerLayout.setTag(null);
    this.linkText.setTag(null);
    this.optionCheckBox.setTag(null);
    this.extraText.setTag(null);
    // Tags the root view with this binding so the binding can be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Indices 1 and 3 match cases in onCheckedChanged; 2, 4 and 5 match cases in
    // _internalCallbackOnClick.
    this.mClickCallback3 = new CheckedChangeListenerAdapter(this, 3);
    this.mClickCallback2 = new BindingCallback(2, 6, this);
    this.mClickCallback5 = new BindingCallback(5, 6, this);
    this.mClickCallback1 = new CheckedChangeListenerAdapter(this, 1);
    this.mClickCallback4 = new BindingCallback(4, 6, this);
    invalidateAll();
  }

  @Override
  public final void onCheckedChanged(int index, boolean isChecked) {
    // Only indices 1 and 3 are handled, and a check change that arrives before the regulations
    // view model is set is dropped.
    switch(index) {
      case 3:
        final RegulationsViewModel regulationsViewModel = this.regulationsViewModel;
        boolean listenerNonNull = (regulationsViewModel != null);
        if (listenerNonNull) {
          regulationsViewModel.mutableRulesAccepted.setValue(isChecked);
        }
        break;
      case 1:
        final RegulationsViewModel regulationsViewModel1 = this.regulationsViewModel;
        boolean listenerNonNull1 = (regulationsViewModel1 != null);
        if (listenerNonNull1) {
          regulationsViewModel1.mutableTermsAccepted.setValue(isChecked);
        }
        break;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int index) {
    switch(index) {
      case 2:
        final RegulationsViewModel regulationsViewModel = this.regulationsViewModel;
        boolean listenerNonNull = (regulationsViewModel != null);
        if (listenerNonNull) {
          // Walks from configuration to messages, then regulations, then the general regulation,
          // then its URL; a null anywhere along the chain ends the tap with no event.
          ConfigurationMap callbackArg_0 = regulationsViewModel.configuration;
          if (callbackArg_0 != null) {
                ConfigurationMessages callbackArg_01 = callbackArg_0.getMessages();
                if (callbackArg_01 != null) {
                    RegulationFromConfig callbackArg_02 = callbackArg_01.getRegulations();
                    if (callbackArg_02 != null) {
                        RegulationGeneral callbackArg_03 = callbackArg_02.getRegulationDpd();
                        if (callbackArg_03 != null) {
                                String callbackArg_04 = callbackArg_03.getRegulationUrl();
                                if (callbackArg_04 != null) {
                                    // postValue hands the URL over asynchronously, whereas check
                                    // changes use setValue.
                                    regulationsViewModel.mutableNavigationEvent.postValue(callbackArg_04);
                                }
                        }
                    }
                }
          }
        }
        break;
      case 5:
        final RegulationsViewModel regulationsViewModel1 = this.regulationsViewModel;
        if ((regulationsViewModel1 != null)) {
          // With no regulations view model bound, a tap on the button does nothing.
          regulationsViewModel1.nextClick();
        }
        break;
      case 4:
        final RegulationsViewModel regulationsViewModel2 = this.regulationsViewModel;
        boolean listenerNonNull2 = (regulationsViewModel2 != null);
        if (listenerNonNull2) {
          ConfigurationMap callbackArg_10 = regulationsViewModel2.configuration;
          if (callbackArg_10 != null) {
                ConfigurationMessages callbackArg_11 = callbackArg_10.getMessages();
                if (callbackArg_11 != null) {
                    RegulationFromConfig callbackArg_12 = callbackArg_11.getRegulations();
                    if (callbackArg_12 != null) {
                        // Follows the same walk as case 2, but reads the consent regulation and
                        // posts to the dialog event instead of the navigation event.
                        RegulationGeneral callbackArg_13 = callbackArg_12.getRegulationDpdConsent();
                        if (callbackArg_13 != null) {
                                String callbackArg_14 = callbackArg_13.getRegulationUrl();
                                if (callbackArg_14 != null) {
                                    regulationsViewModel2.mutableDialogEvent.postValue(callbackArg_14);
                                }
                        }
                    }
                }
          }
        }
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Read and clear under the lock, so bits set by onFieldChange or setVariable during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Both variables are read once, so every branch of this pass works on the same pair of view
    // models.
    final NewPackageViewModel viewModel = this.viewModel;
    final RegulationsViewModel regulationsViewModel = this.regulationsViewModel;
    String buttonText;
    boolean termsChecked;
    boolean consentChecked;

    // Values read from the new package view model.
    if ((0xb48L & dirtyFlags) != 0L) {
      // 0xa08 limits this to a full invalidate, a new package view model or a consentAccepted
      // change.
      if ((dirtyFlags & 0xa08L) != 0L) {
        LiveData consentAcceptedData;
        if (viewModel != null) {
          consentAcceptedData = viewModel.consentAccepted;
        } else {
          consentAcceptedData = null;
        }
        // Local id n pairs with bit 1 << n in onFieldChange, so id 3 here is bit 0x8. A null view model
        // registers null and reads false through safeUnbox.
        updateLiveDataRegistration(3, consentAcceptedData);
        consentChecked = ViewDataBinding.safeUnbox(consentAcceptedData != null ? (Boolean) consentAcceptedData.getValue() : null);
      } else {
        consentChecked = false;
      }
      // 0xa40 adds lastStep's bit 0x40 to the invalidate and variable bits.
      long lastStepFlags = dirtyFlags & 0xa40L;
      if (lastStepFlags != 0L) {
        LiveData lastStepData;
        if (viewModel != null) {
          lastStepData = viewModel.lastStep;
        } else {
          lastStepData = null;
        }
        updateLiveDataRegistration(6, lastStepData);
        boolean lastStep = ViewDataBinding.safeUnbox(lastStepData != null ? (Boolean) lastStepData.getValue() : null);
        if (lastStepFlags != 0L) {
          // Bits from 0x1000 up exist only on this local copy, to steer later branches in the same
          // pass. onFieldChange and setVariable never set them.
          dirtyFlags |= lastStep ? 32768L : 16384L;
        }
        Resources resources;
        int textId;
        // A true lastStep gives R.string.confirm, and false or null gives R.string.next, both read
        // from the button's own resources.
        if (lastStep) {
          resources = this.confirmButton.getResources();
          textId = R.string.confirm;
        } else {
          resources = this.confirmButton.getResources();
          textId = R.string.next;
        }
        buttonText = resources.getString(textId);
      } else {
        buttonText = null;
      }
      // 0xb00 selects termsAccepted's bit 0x100 plus the invalidate and variable bits.
      if ((dirtyFlags & 0xb00L) != 0L) {
        LiveData termsAcceptedData;
        if (viewModel != null) {
          termsAcceptedData = viewModel.termsAccepted;
        } else {
          termsAcceptedData = null;
        }
        // Re-registering on every pass moves the observer to the LiveData of the current view
        // model, or drops it when the view model is null.
        updateLiveDataRegistration(8, termsAcceptedData);
        termsChecked = ViewDataBinding.safeUnbox(termsAcceptedData != null ? (Boolean) termsAcceptedData.getValue() : null);
      } else {
        termsChecked = false;
      }
    } else {
      termsChecked = false;
      consentChecked = false;
      buttonText = null;
    }

    boolean nextButtonEnabled;
    boolean containerVisible;
    boolean termsVisible;
    int termsVisibleFlag;
    boolean termsHidden;
    LiveData consentVisibleData;
    String termsText;
    boolean consentHidden;
    Boolean consentVisibleValue;
    boolean consentVisible;
    String consentText;

    // Values read from the regulations view model.
    if ((0xcb7L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0xc01L) != 0L) {
        LiveData consentTextData;
        if (regulationsViewModel != null) {
          consentTextData = regulationsViewModel.consentText;
        } else {
          consentTextData = null;
        }
        updateLiveDataRegistration(0, consentTextData);
        if (consentTextData != null) {
          consentText = (String) consentTextData.getValue();
        } else {
          consentText = null;
        }
      } else {
        consentText = null;
      }
      if ((dirtyFlags & 0xc02L) != 0L) {
        LiveData nextButtonEnabledData;
        if (regulationsViewModel != null) {
          nextButtonEnabledData = regulationsViewModel.nextButtonEnabled;
        } else {
          nextButtonEnabledData = null;
        }
        updateLiveDataRegistration(1, nextButtonEnabledData);
        nextButtonEnabled = ViewDataBinding.safeUnbox(nextButtonEnabledData != null ? (Boolean) nextButtonEnabledData.getValue() : null);
      } else {
        nextButtonEnabled = false;
      }
      if ((dirtyFlags & 0xc04L) != 0L) {
        LiveData containerVisibleData;
        if (regulationsViewModel != null) {
          containerVisibleData = regulationsViewModel.containerVisible;
        } else {
          containerVisibleData = null;
        }
        updateLiveDataRegistration(2, containerVisibleData);
        containerVisible = ViewDataBinding.safeUnbox(containerVisibleData != null ? (Boolean) containerVisibleData.getValue() : null);
      } else {
        containerVisible = false;
      }
      long termsFlags = dirtyFlags & 0xc30L;
      // 0xc30 covers termsVisible (0x10) and consentVisible (0x20), because the footer and link
      // depend on both.
      if (termsFlags != 0L) {
        LiveData termsVisibleData;
        if (regulationsViewModel != null) {
          termsVisibleData = regulationsViewModel.termsVisible;
        } else {
          termsVisibleData = null;
        }
        updateLiveDataRegistration(4, termsVisibleData);
        termsVisible = ViewDataBinding.safeUnbox(termsVisibleData != null ? (Boolean) termsVisibleData.getValue() : null);
        if (termsFlags != 0L) {
          // Records terms visibility as 0x2000 (shown) or 0x1000 (hidden) on the local copy.
          dirtyFlags |= termsVisible ? 8192L : 4096L;
        }
        if (termsVisible) {
          termsVisibleFlag = 1;
        } else {
          termsVisibleFlag = 0;
        }
        // Also marks 0x20000 or 0x10000 from the same value; 0x10000 together with 0x1000 forms
        // the 0x11000 test below.
        if ((dirtyFlags & 0xc30L) != 0L) {
          if (termsVisibleFlag != 0) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
          // termsHidden is the inverse of termsVisible and drives titleText, so the terms text
          // shows there while the check box is hidden.
          termsHidden = ViewDataBinding.safeUnbox(!termsVisible);
        } else {
          termsHidden = false;
        }
      } else {
        termsVisible = false;
        termsVisibleFlag = 0;
        termsHidden = false;
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
        if (regulationsViewModel != null) {
          consentVisibleData = regulationsViewModel.consentVisible;
        } else {
          consentVisibleData = null;
        }
        updateLiveDataRegistration(5, consentVisibleData);
        if (consentVisibleData != null) {
          consentVisibleValue = (Boolean) consentVisibleData.getValue();
        } else {
          consentVisibleValue = null;
        }
        consentVisible = ViewDataBinding.safeUnbox(consentVisibleValue);
        // consentHidden drives extraText, which shows the consent text while the consent check box
        // is hidden.
        consentHidden = ViewDataBinding.safeUnbox(!consentVisible);
      } else {
        consentVisibleValue = null;
        consentVisible = false;
        consentVisibleData = null;
        consentHidden = false;
      }
      if ((dirtyFlags & 0xc80L) != 0L) {
        LiveData termsTextData;
        if (regulationsViewModel != null) {
          termsTextData = regulationsViewModel.termsText;
        } else {
          termsTextData = null;
        }
        updateLiveDataRegistration(7, termsTextData);
        if (termsTextData != null) {
          termsText = (String) termsTextData.getValue();
        } else {
          termsText = null;
        }
      } else {
        termsText = null;
      }
    } else {
      termsText = null;
      consentHidden = false;
      consentText = null;
      termsVisible = false;
      termsVisibleFlag = 0;
      containerVisible = false;
      consentVisibleData = null;
      nextButtonEnabled = false;
      termsHidden = false;
      consentVisibleValue = null;
      consentVisible = false;
    }

    boolean consentOnlyVisible;
    // 0x11000 is set only when termsVisible came out false in this pass, so consentVisible is
    // re-read just for that case and otherwise falls back to the value read above.
    if ((dirtyFlags & 0x11000L) != 0L) {
      if (regulationsViewModel != null) {
        consentVisibleData = regulationsViewModel.consentVisible;
      }
      updateLiveDataRegistration(5, consentVisibleData);
      consentVisible = ViewDataBinding.safeUnbox(consentVisibleData != null ? (Boolean) consentVisibleData.getValue() : consentVisibleValue);
      // consentOnlyVisible is true only when terms are hidden and consent is shown.
      if ((dirtyFlags & 0x10000L) != 0L && consentVisible) {
        consentOnlyVisible = true;
      } else {
        consentOnlyVisible = false;
      }
    } else {
      consentOnlyVisible = false;
    }
    long sectionFlags = dirtyFlags & 0xc30L;
    boolean linkVisible;
    boolean footerVisible;
    if (sectionFlags != 0L) {
      // Both values are true if either section is visible; for example, terms false and consent
      // true make consentOnlyVisible true, so both the link and the footer show.
      linkVisible = termsVisibleFlag != 0 ? true : consentOnlyVisible;
      footerVisible = termsVisible ? true : consentVisible;
    } else {
      footerVisible = false;
      linkVisible = false;
    }

    // Each view is written only when one of its mask bits is set, so an unchanged LiveData leaves
    // its views alone.
    if ((dirtyFlags & 0xc04L) != 0L) {
        BindingAdaptersKt.setVisibleOrHidden(this.container, containerVisible, null);
    }
    if ((dirtyFlags & 0xb00L) != 0L) {
        CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, termsChecked);
    }
    if ((dirtyFlags & 0xc80L) != 0L) {
        // The same terms text labels both agreeCheckBox and titleText, and termsVisible decides
        // which of them is shown.
        TextViewBindingAdapter.setText(this.agreeCheckBox, termsText);
        TextViewBindingAdapter.setText(this.titleText, termsText);
    }
    if ((dirtyFlags & 0x800L) != 0L) {
        // Bit 0x800 only ever comes from invalidateAll, so listeners are installed at construction
        // and again on each later invalidateAll, but not when a variable changes.
        CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, this.mClickCallback1, this.mRegulationListener1);
        BindingAdaptersKt.setOnClickThrottled(this.subtitleText, this.mClickCallback2);
        BindingAdaptersKt.setOnClickThrottled(this.descriptionText, this.mClickCallback4);
        BindingAdaptersKt.setOnClickThrottled(this.confirmButton, this.mClickCallback5);
        CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, this.mClickCallback3, this.mRegulationListener2);
    }
    if ((dirtyFlags & 0xc10L) != 0L) {
        BindingAdaptersKt.setVisibleOrHidden(this.agreeCheckBox, termsVisible, null);
        BindingAdaptersKt.setVisibleOrHidden(this.titleText, termsHidden, null);
        BindingAdaptersKt.setVisibleOrHidden(this.subtitleText, termsVisible, null);
    }
    if ((dirtyFlags & 0xc20L) != 0L) {
        BindingAdaptersKt.setVisibleOrHidden(this.descriptionText, consentVisible, null);
        BindingAdaptersKt.setVisibleOrHidden(this.optionCheckBox, consentVisible, null);
        BindingAdaptersKt.setVisibleOrHidden(this.extraText, consentHidden, null);
    }
    if ((dirtyFlags & 0xc02L) != 0L) {
        // The button's enabled state comes only from nextButtonEnabled, and a null LiveData
        // unboxes to false, which disables it.
        this.confirmButton.setEnabled(nextButtonEnabled);
    }
    if ((0xa40L & dirtyFlags) != 0L) {
        TextViewBindingAdapter.setText(this.confirmButton, buttonText);
    }
    if (sectionFlags != 0L) {
        BindingAdaptersKt.setVisibleOrHidden(this.footerLayout, footerVisible, null);
        BindingAdaptersKt.setVisibleOrHidden(this.linkText, linkVisible, null);
    }
    if ((0xa08L & dirtyFlags) != 0L) {
        CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, consentChecked);
    }
    if ((dirtyFlags & 0xc01L) != 0L) {
        // The same consent text labels both optionCheckBox and extraText, and consentVisible
        // decides which of them is shown.
        TextViewBindingAdapter.setText(this.optionCheckBox, consentText);
        TextViewBindingAdapter.setText(this.extraText, consentText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x800, which every view mask includes, so the next pass re-reads all nine LiveData
      // and re-installs the listeners.
      mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n maps to bit 1 << n when fieldId is 0; for example, local 4 gives 0x10. Any
    // other fieldId, or a local above 8, returns false, and then no rebind is requested.
    boolean changed = true;
    switch(localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 6 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 7 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 8 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x100L;
          }
        } else {
          changed = false;
        }
        return changed;
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // 39 is the binding id of the package view model, 65 of the regulations view model
      if (39 == variableId) {
          this.viewModel = (NewPackageViewModel) variable;
        synchronized(this) {
          // 0x200 is in every package view model mask, so a new view model re-reads
          // consentAccepted, lastStep and termsAccepted and rewrites their views.
          mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(39);
        requestRebind();
      }
      else {
        // Any id other than 39 or 65 returns false and leaves the state untouched.
        if (65 != variableId) {
          return false;
        }
          this.regulationsViewModel = (RegulationsViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(65);
        requestRebind();
      }
    return true;
  }

}
