/*
 * Binds a new-package form to a NewPackageViewModel2. Prices and size limits feed text views, the
 * chosen package type drives three radio buttons and their row backgrounds, and a country flag
 * controls one section's visibility and one button's enabled state. Observer callbacks and
 * setVariable only OR bits into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, reads just the LiveData values whose bits are set, then writes the matching
 * views. Eight click callbacks, attached on a full rebind, route through _internalCallbackOnClick
 * to view model actions or to its LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.DpdPackage;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.SalesbarConfigurationDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel2;
import pl.com.lanlalix.mobile.app.release.R;
import pricing.PackagePrices;

/**
 * Binds the new-package screen to NewPackageViewModel. Dirty bits: 1 is countryList under watcher
 * 0, 2 is prices, 4 is countryList under watcher 2, 8 is packageDimensionsAndWidth, 16 is
 * packageType, 32 is a new view model and 64 is a full rebind. Each group of views is refreshed
 * only when its own bit, 32 or 64 is set.
 */
public final class NewPackageBindingImpl extends NewPackageBinding implements ActionListener {
    /**
     * These thirteen ids have no binding expressions; mapBindings puts them in slots 18 to 30 of
     * the 31-slot array, after the root in slot 0 and the bound views in slots 1 to 17.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    /**
     * The three package-type rows receive backgrounds and row click callbacks in executeBindings.
     */
    public final ConstraintLayout internationalPointToPointLayout;
    public final ConstraintLayout nationalPointToPointLayout;
    public final ConstraintLayout nationalPointToAddressLayout;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on; they are created
     * once per binding and read this.viewModel only when clicked.
     */
    public final BindingCallback nextCallback;
    public final BindingCallback salesbarCallback;
    public final BindingCallback internationalTypeCallback;
    public final BindingCallback nationalPointToPointCallback;
    public final BindingCallback checkCallback;
    public final BindingCallback nationalPointToAddressCallback;
    public final BindingCallback saveCallback;
    public final BindingCallback closeCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.complete_profile_title_and_icon, 18);
        sparseIntArray.put(R.id.complete_profile_title, 19);
        sparseIntArray.put(R.id.complete_profile_icon, 20);
        sparseIntArray.put(R.id.complete_profile_subtitle, 21);
        sparseIntArray.put(R.id.small_package_text_view, 22);
        sparseIntArray.put(R.id.package_image_view, 23);
        sparseIntArray.put(R.id.size_image_view, 24);
        sparseIntArray.put(R.id.weight_image_view, 25);
        sparseIntArray.put(R.id.max_dimensions_barrier, 26);
        sparseIntArray.put(R.id.separator, 27);
        sparseIntArray.put(R.id.select_package_type_text_view, 28);
        sparseIntArray.put(R.id.package_type_radio_group, 29);
        sparseIntArray.put(R.id.national_package_type_text_view, 30);
    }

    public NewPackageBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 31, null, viewIndexes));
    }

    private NewPackageBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (AppCompatImageView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[16], (AppCompatRadioButton) bindings[15],
                (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1],
                (TextView) bindings[11], (AppCompatRadioButton) bindings[10], (TextView) bindings[8],
                (AppCompatRadioButton) bindings[7], (TextView) bindings[5], (MaterialButton) bindings[17]);
        // -1 marks every bit dirty during construction; invalidateAll below replaces it with 64,
        // the full-rebind bit.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstOption.setTag(null);
        this.firstOptionLabel.setTag(null);
        this.secondOptionLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Slots 14, 6 and 9 hold the three type rows, which the super constructor doesn't receive,
        // so they are kept and their tags cleared here.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
        this.internationalPointToPointLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
        this.nationalPointToPointLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[9];
        this.nationalPointToAddressLayout = constraintLayout3;
        constraintLayout3.setTag(null);
        this.optionsLayout.setTag(null);
        this.helperText.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOptionLabel.setTag(null);
        this.thirdOption.setTag(null);
        this.footerText.setTag(null);
        this.cancelButton.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id from 1 to 8 has its own case in _internalCallbackOnClick, so a new callback needs an id not
        // used there.
        this.nextCallback = new BindingCallback(6, 6, this);
        this.salesbarCallback = new BindingCallback(2, 6, this);
        this.internationalTypeCallback = new BindingCallback(7, 6, this);
        this.nationalPointToPointCallback = new BindingCallback(3, 6, this);
        this.checkCallback = new BindingCallback(8, 6, this);
        this.nationalPointToAddressCallback = new BindingCallback(4, 6, this);
        this.saveCallback = new BindingCallback(5, 6, this);
        this.closeCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits in one locked block means a change reported mid-pass sets
        // bits for the next pass rather than being dropped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewPackageViewModel2 viewModel = this.viewModel;
        boolean hasAvailableCountries = false;
        boolean availableCountriesExist = false;
        String formatPrice4 = null;
        String formatPrice5 = null;
        String formatPrice6 = null;
        String displayWeight = null;
        String format1 = null;
        boolean temporary = false;
        boolean temporary1 = false;
        boolean temporary2 = false;
        Drawable pointToPointBackground = null;
        Drawable internationalBackground = null;
        Drawable pointToAddressBackground = null;
        // 127 covers every input bit; each inner mask is one input's bit plus 32 and 64, e.g. 98
        // is 64|32|2 for prices, so a new view model or a full rebind rereads and re-registers
        // every value.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                androidx.lifecycle.LiveData countryList = viewModel != null ? viewModel.countryList : null;
                // Local id 0 makes countryList changes set bit 1. The value is negated, so null or
                // false enables cancelButton and true disables it.
                updateLiveDataRegistration(0, countryList);
                hasAvailableCountries = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        countryList != null ? (Boolean) countryList.getValue() : null));
            }
            if ((j & 98) != 0) {
                androidx.lifecycle.LiveData pricesData = viewModel != null ? viewModel.prices : null;
                // With no view model or no prices value, all three price strings stay null and the
                // three price text views are set to null.
                updateLiveDataRegistration(1, pricesData);
                PackagePrices prices = pricesData != null ? (PackagePrices) pricesData.getValue() : null;
                if (prices != null) {
                    formatPrice4 = prices.internationalPrice;
                    formatPrice5 = prices.pointToAddressPrice;
                    formatPrice6 = prices.pointToPointPrice;
                }
            }
            if ((j & 100) != 0) {
                androidx.lifecycle.LiveData countryList = viewModel != null ? viewModel.countryList : null;
                // The same countryList is registered again under id 2, so its changes also set bit
                // 4; here the raw value drives optionsLayout, with null counting as false.
                updateLiveDataRegistration(2, countryList);
                availableCountriesExist = ViewDataBinding.safeUnbox(
                        countryList != null ? (Boolean) countryList.getValue() : null);
            }
            if ((j & 104) != 0) {
                androidx.lifecycle.LiveData dimensionsData = viewModel != null ? viewModel._packageDimensionsAndWidth : null;
                // Local id 3 routes changes to bit 8, which refreshes only the two limit labels.
                updateLiveDataRegistration(3, dimensionsData);
                DpdPackage dpdPackage = dimensionsData != null ? (DpdPackage) dimensionsData.getValue() : null;
                String maxWeight;
                String maxSize;
                if (dpdPackage != null) {
                    maxWeight = dpdPackage.getMaxWeight();
                    maxSize = dpdPackage.getMaxSize();
                } else {
                    maxWeight = null;
                    maxSize = null;
                }
                // The format strings come from resources and use the default locale; with no
                // DpdPackage, null is passed for both placeholders.
                displayWeight = String.format(this.secondOptionLabel.getResources().getString(R.string.placeholder_package_weight), maxWeight);
                format1 = String.format(this.firstOptionLabel.getResources().getString(R.string.placeholder_package_dimensions), maxSize);
            }
            if ((j & 112) != 0) {
                androidx.lifecycle.LiveData packageTypeData = viewModel != null ? viewModel.packageType : null;
                // Local id 4 routes package type changes to bit 16, which refreshes radios and row
                // backgrounds together.
                updateLiveDataRegistration(4, packageTypeData);
                NewPackageType newPackageType = packageTypeData != null ? (NewPackageType) packageTypeData.getValue() : null;
                // At most one flag can be true because all three compare one enum value; null or
                // any other value leaves all false, so every row shows the not-selected background
                // and every radio is unchecked.
                temporary = newPackageType == NewPackageType.NATIONAL_POINT_TO_POINT;
                temporary1 = newPackageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT;
                temporary2 = newPackageType == NewPackageType.NATIONAL_POINT_TO_ADDRESS;
                if ((j & 112) != 0) {
                    j |= temporary ? 4096L : 2048L;
                }
                if ((j & 112) != 0) {
                    j |= temporary1 ? 256L : 128L;
                }
                if ((j & 112) != 0) {
                    j |= temporary2 ? 1024L : 512L;
                }
                int backgroundRadio = temporary ? R.drawable.background_radio_selected
                        : R.drawable.background_radio_not_selected;
                int backgroundRadio1 = temporary1 ? R.drawable.background_radio_selected
                        : R.drawable.background_radio_not_selected;
                int backgroundRadio2 = temporary2 ? R.drawable.background_radio_selected
                        : R.drawable.background_radio_not_selected;
                // Example: INTERNATIONAL_POINT_TO_POINT gives the international row
                // background_radio_selected and both national rows background_radio_not_selected.
                pointToPointBackground = AppCompatResources.getDrawable(this.nationalPointToPointLayout.getContext(), backgroundRadio);
                internationalBackground = AppCompatResources.getDrawable(this.internationalPointToPointLayout.getContext(), backgroundRadio1);
                pointToAddressBackground = AppCompatResources.getDrawable(this.nationalPointToAddressLayout.getContext(), backgroundRadio2);
            }
        }
        // Only the full-rebind bit attaches listeners, since the callbacks are final and don't
        // depend on which view model is set.
        if ((j & 64) != 0) {
            // submitButton gets id 1 and cancelButton id 8, so a cancelButton click calls
            // sendPackageClicked and is gated by the negated countryList value set below.
            BindingAdaptersKt.setOnClick(this.submitButton, this.closeCallback);
            BindingAdaptersKt.setOnClick(this.iconImage, this.nextCallback);
            BindingAdaptersKt.setOnClick(this.titleText, this.saveCallback);
            BindingAdaptersKt.setOnClick(this.internationalPointToPointLayout, this.internationalTypeCallback);
            BindingAdaptersKt.setOnClick(this.nationalPointToPointLayout, this.nationalPointToPointCallback);
            BindingAdaptersKt.setOnClick(this.nationalPointToAddressLayout, this.nationalPointToAddressCallback);
            BindingAdaptersKt.setOnClick(this.footerText, this.salesbarCallback);
            BindingAdaptersKt.setOnClick(this.cancelButton, this.checkCallback);
        }
        // internationalPrice goes to subtitleText, pointToAddressPrice to helperText and
        // pointToPointPrice to thirdOptionLabel.
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, formatPrice4);
            TextViewBindingAdapter.setText(this.helperText, formatPrice5);
            TextViewBindingAdapter.setText(this.thirdOptionLabel, formatPrice6);
        }
        if ((j & 112) != 0) {
            // firstOption tracks the international type, secondOption point-to-address and
            // thirdOption national point-to-point, matching the row backgrounds set alongside.
            CompoundButtonBindingAdapter.setChecked(this.firstOption, temporary1);
            this.internationalPointToPointLayout.setBackground(internationalBackground);
            this.nationalPointToPointLayout.setBackground(pointToPointBackground);
            this.nationalPointToAddressLayout.setBackground(pointToAddressBackground);
            CompoundButtonBindingAdapter.setChecked(this.secondOption, temporary2);
            CompoundButtonBindingAdapter.setChecked(this.thirdOption, temporary);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.firstOptionLabel, format1);
            TextViewBindingAdapter.setText(this.secondOptionLabel, displayWeight);
        }
        if ((j & 100) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.optionsLayout, availableCountriesExist, null);
        }
        if ((j & 97) != 0) {
            this.cancelButton.setEnabled(hasAvailableCountries);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 alone suffices because every view-writing mask in executeBindings
            // includes 64.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Local ids 0 to 4 follow the registration order in executeBindings: countryList, prices,
        // countryList again, dimensions, packageType. Any other id returns false without touching
        // dirtyFlags.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return localFieldId != 4 ? false : onChangeViewModelPackageType((androidx.lifecycle.LiveData) object, branch);
                    }
                    return onChangeViewModelPackageDimensionsAndWidth((androidx.lifecycle.LiveData) object, branch);
                }
                return onChangeViewModelCountryList((androidx.lifecycle.LiveData) object, branch);
            }
            return onChangeViewModelPrices((androidx.lifecycle.LiveData) object, branch);
        }
        return onChangeViewModelCountryList1((androidx.lifecycle.LiveData) object, branch);
    }

    private boolean onChangeViewModelCountryList1(androidx.lifecycle.LiveData liveData, int field) {
        // Each handler reacts only to branch 0 and ORs in its bit, so several changes before the
        // next pass merge into one rebind; true reports that a bit was set.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCountryList(androidx.lifecycle.LiveData liveData, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelPrices(androidx.lifecycle.LiveData liveData, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelPackageDimensionsAndWidth(androidx.lifecycle.LiveData liveData, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelPackageType(androidx.lifecycle.LiveData liveData, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int field, Object variable) {
        // Only id 65 is accepted: it stores the view model and sets bit 32, so the next pass
        // rereads every value and re-registers against the new model. Any other id returns false.
        if (65 == field) {
            this.viewModel = (NewPackageViewModel2) variable;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int field) {
        // Id 1 posts Unit to mutableNavigationEvent, 2 posts the salesbar link, 3, 4 and 7 select
        // a package type, 5 and 6 both call infoButtonClick, and 8 calls sendPackageClicked. Every
        // branch does nothing while no view model is set.
        if (field != 1) {
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        if (field != 5) {
                            if (field != 6) {
                                if (field != 7) {
                                    if (field == 8 && this.viewModel != null) {
                                        this.viewModel.sendPackageClicked();
                                    }
                                } else if (this.viewModel != null) {
                                    // setValue updates synchronously and needs the main thread,
                                    // where click listeners run; postValue elsewhere in this
                                    // method delivers later on the main thread.
                                    this.viewModel.mutablePackageType.setValue(NewPackageType.INTERNATIONAL_POINT_TO_POINT);
                                }
                            } else if (this.viewModel != null) {
                                this.viewModel.infoButtonClick();
                            }
                        } else if (this.viewModel != null) {
                            this.viewModel.infoButtonClick();
                        }
                    } else if (this.viewModel != null) {
                        this.viewModel.mutablePackageType.setValue(NewPackageType.NATIONAL_POINT_TO_ADDRESS);
                    }
                } else if (this.viewModel != null) {
                    this.viewModel.mutablePackageType.setValue(NewPackageType.NATIONAL_POINT_TO_POINT);
                }
            } else {
                NewPackageViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    // The URL comes from the stored configuration's salesbar entry; if the map,
                    // the entry or its URL is null, a fixed fallback URL is posted instead.
                    ConfigurationMap configurationMap = viewModel.sharedPreferences.loadConfigurationMap();
                    SalesbarConfigurationDto salesbarConfiguration;
                    String str = null;
                    if (configurationMap != null && (salesbarConfiguration = configurationMap.getSalesbar()) != null) {
                        str = salesbarConfiguration.getSalesbarUrl();
                    }
                    viewModel.mutableNotifications.postValue(str != null ? str : "https://shipping.example/oauth/connect/exchange?backUrl=https://shipping.example/account/add_package");
                }
            }
        } else if (this.viewModel != null) {
            this.viewModel.mutableNavigationEvent.postValue(Unit.INSTANCE);
        }
    }
}
