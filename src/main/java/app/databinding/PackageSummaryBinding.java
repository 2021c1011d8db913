/*
 * Binds a package summary screen to two view models: its views show receiver and pickup-point
 * details, payment options, the terms checkbox and the pay button. LiveData changes reach
 * onFieldChange and view-model swaps reach setVariable; both OR bits into dirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes a snapshot of those bits and
 * clears them, and re-reads and re-applies only the view groups whose masks match. Clicks on the
 * wired views come back through the BindingCallback fields to _internalCallbackOnClick, which
 * writes to view-model LiveData or SharedPreferences. The constructor must finish tagging views
 * and creating callbacks before invalidateAll schedules the first full bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listener.ActionListener;
import callback.BindingCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMessages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationFromConfig;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationPayment;
import pl.com.lanlalix.mobile.app.base.data.dto.ReceiverDataDto;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.packagesummary.viewmodel.PackageSummaryViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the package summary layout to a NewPackageViewModel and a PackageSummaryViewModel,
 * tracking pending work as bits in dirtyFlags. View-wide clicks come back through _internalCallbackOnClick with
 * the id given to each BindingCallback.
 */
public final class PackageSummaryBinding extends NewPackageFormBinding implements ActionListener {
    /**
     * Maps layout ids of views that have no binding expressions to slots 31 to 47 of the tags
     * array that mapBindings fills. The constructor reads slot 46 (price_in_zl_tv) from it and
     * passes it to the superclass.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Taken from tags[20]. Its background switches between the selected and not-selected radio
     * drawables when the payment type changes, and a click on it picks BLIK through
     * clickListener5.
     */
    public final ConstraintLayout blikOptionLayout;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on. All ten pass 6 as
     * their second argument, and they are attached to their views only during a full rebind.
     */
    public final BindingCallback clickListener1;
    public final BindingCallback clickListener10;
    public final BindingCallback clickListener2;
    public final BindingCallback clickListener3;
    public final BindingCallback clickListener4;
    public final BindingCallback clickListener5;
    public final BindingCallback clickListener6;
    public final BindingCallback clickListener7;
    public final BindingCallback clickListener8;
    public final BindingCallback clickListener9;
    // Bits 0x1-0x800 track the observed LiveData fields, 0x1000 and 0x2000 the view models, 0x4000 a full rebind.
    public long dirtyFlags;
    /**
     * Taken from tags[18]. It mirrors blikOptionLayout for the Google Pay option; a click goes
     * through clickListener4.
     */
    public final ConstraintLayout googlePayOptionLayout;
    /**
     * Registered as the checkBox's checked-change listener during the full rebind, next to the
     * throttled click callback clickListener7. Both therefore run on a checkbox tap.
     */
    public final LiveDataUpdater checkBoxListener = new LiveDataUpdater(this, 7);

    static {
        // Filled once per class load, before any constructor reads it through mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.receiver_section, 31);
        viewIndexMap.put(R.id.receiver_label_tv, 32);
        viewIndexMap.put(R.id.receiver_details_cv, 33);
        viewIndexMap.put(R.id.pickup_station_section, 34);
        viewIndexMap.put(R.id.pickup_station_label_tv, 35);
        viewIndexMap.put(R.id.pickup_station_details_cv, 36);
        viewIndexMap.put(R.id.pickup_station_barrier, 37);
        viewIndexMap.put(R.id.sender_section, 38);
        viewIndexMap.put(R.id.sender_label_tv, 39);
        viewIndexMap.put(R.id.sender_details_cv, 40);
        viewIndexMap.put(R.id.payment_method_section, 41);
        viewIndexMap.put(R.id.payment_method_label_tv, 42);
        viewIndexMap.put(R.id.terms_label_tv, 43);
        viewIndexMap.put(R.id.price_cv, 44);
        viewIndexMap.put(R.id.price_tv, 45);
        viewIndexMap.put(R.id.price_in_zl_tv, 46);
        viewIndexMap.put(R.id.price_barrier, 47);
    }

    /**
     * Asks mapBindings for 48 slots (indices 0 to 47): 0 to 30 come from views tagged in the
     * layout, and 31 to 47 come from viewIndexMap.
     */
    public PackageSummaryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 48, null, viewIndexMap));
    }

    /**
     * Casts each tags slot to the view type the superclass constructor expects; the slot order
     * must match the layout's tag numbering or the casts fail at runtime.
     */
    private PackageSummaryBinding(View root, Object[] tags) {
        super(null, root,
                (AppCompatRadioButton) tags[21],
                (ConstraintLayout) tags[26],
                (MaterialCheckBox) tags[27],
                (TextView) tags[6],
                (TextView) tags[28],
                (TextView) tags[29],
                (AppCompatRadioButton) tags[19],
                (TextView) tags[25],
                (RadioGroup) tags[17],
                (TextView) tags[12],
                (TextView) tags[9],
                (TextView) tags[10],
                (TextView) tags[11],
                (TextView) tags[8],
                (TextView) tags[7],
                (TextView) tags[46],
                (TextView) tags[2],
                (TextView) tags[3],
                (TextView) tags[5],
                (TextView) tags[1],
                (TextView) tags[4],
                (ImageView) tags[23],
                (CardView) tags[22],
                (TextView) tags[24],
                (MaterialButton) tags[30],
                (TextView) tags[14],
                (TextView) tags[16],
                (TextView) tags[13],
                (TextView) tags[15]);

        // Sets every bit, but invalidateAll at the end of the constructor replaces this with
        // 0x4000. The first executeBindings still updates everything, because every mask it tests
        // includes 0x4000.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views, so their tag slots no
        // longer hold binding markers.
        this.radioBlik.setTag(null);
        this.termsInfoLayout.setTag(null);
        this.checkBox.setTag(null);
        this.sendPackageHeaderSubtitle.setTag(null);
        this.infoLink.setTag(null);
        this.singlePackageOption.setTag(null);
        this.radioGooglePay.setTag(null);
        ((ScrollView) tags[0]).setTag(null);
        this.googlePayOptionLayout = (ConstraintLayout) tags[18];
        this.googlePayOptionLayout.setTag(null);
        this.blikOptionLayout = (ConstraintLayout) tags[20];
        this.blikOptionLayout.setTag(null);
        this.packageInfoText.setTag(null);
        this.payOnlineRadioButton.setTag(null);
        this.packageCardAddressFifth.setTag(null);
        this.packageCardAddressFourth.setTag(null);
        this.packageCardAddressSecond.setTag(null);
        this.packageCardAddressThird.setTag(null);
        this.packageTypeSelector.setTag(null);
        this.packageCardPickupPoint.setTag(null);
        this.payByCardRadioButton.setTag(null);
        this.packageCardAddressFirst.setTag(null);
        this.packageCardCity.setTag(null);
        this.packageCardStreet.setTag(null);
        this.packageCardPostalCode.setTag(null);
        this.paymentOptionIcon.setTag(null);
        this.paymentOptionsCard.setTag(null);
        this.paymentOptionText.setTag(null);
        this.payButton.setTag(null);
        this.title.setTag(null);
        this.packageInfoValue.setTag(null);
        this.payMessage.setTag(null);
        this.payMessageByLink.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can later be
        // looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The first argument is the id _internalCallbackOnClick switches on: 1 payByCardRadioButton, 2
        // packageTypeSelector, 3 title, 4 googlePayOptionLayout, 5 blikOptionLayout, 6
        // packageInfoText, 7 checkBox, 8 infoLink, 9 singlePackageOption, 10 payButton, as wired
        // in executeBindings.
        this.clickListener7 = new BindingCallback(7, 6, this);
        // All callbacks are created before invalidateAll, because the first executeBindings
        // attaches them and a null here would leave the view without a click handler.
        this.clickListener8 = new BindingCallback(8, 6, this);
        this.clickListener9 = new BindingCallback(9, 6, this);
        this.clickListener4 = new BindingCallback(4, 6, this);
        this.clickListener5 = new BindingCallback(5, 6, this);
        this.clickListener6 = new BindingCallback(6, 6, this);
        this.clickListener2 = new BindingCallback(2, 6, this);
        this.clickListener1 = new BindingCallback(1, 6, this);
        this.clickListener10 = new BindingCallback(10, 6, this);
        this.clickListener3 = new BindingCallback(3, 6, this);
        // Puts the 0x4000 full-rebind bit in place and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        PackageSummaryViewModel summaryVm = this.packageSummaryViewModel;
        NewPackageViewModel packageVm = this.newPackageViewModel;

        switch(id) {
        case 1:
            if (packageVm != null) {
                // Sets the request flag before firing the event, so an observer of paymentEvent
                // already sees paymentRequested as true.
                packageVm.getPaymentRequested().setValue(true);
                packageVm.getPaymentEvent().setValue(Unit.INSTANCE);
            }
            return;
        case 2:
            if (packageVm != null) {
                // The package type decides the flow: a type whose requiresOrder() is true starts
                // the order flow, and a null type or any other type takes the same payment path as
                // case 1.
                NewPackageType pkgType = (NewPackageType) packageVm.getPackageType().getValue();
                if ((pkgType != null && pkgType.requiresOrder())) {
                    packageVm.getOrderRequested().setValue(true);
                    packageVm.getOrderPackage().setValue(Unit.INSTANCE);
                } else {
                    packageVm.getPaymentRequested().setValue(true);
                    packageVm.getPaymentEvent().setValue(Unit.INSTANCE);
                }
            }
            return;
        case 3:
            if (packageVm != null) {
                packageVm.getPackageTypeRequested().setValue(true);
                packageVm.getPackageTypeEvent().setValue(Unit.INSTANCE);
            }
            return;
        case 4:
            if (summaryVm != null) {
                // Cases 4 to 6 update the live selection and also store the type's name in
                // SharedPreferences under selected_payment_type. The stored strings must stay
                // equal to the PaymentType names used here.
                PaymentType pt = PaymentType.GOOGLE_PAY;
                summaryVm.getSelectedPaymentType().setValue(pt);
                summaryVm.getSharedPrefsHelper().preferences.edit().putString("selected_payment_type", "GOOGLE_PAY").apply();
            }
            return;
        case 5:
            if (summaryVm != null) {
                PaymentType pt = PaymentType.BLIK;
                summaryVm.getSelectedPaymentType().setValue(pt);
                summaryVm.getSharedPrefsHelper().preferences.edit().putString("selected_payment_type", "BLIK").apply();
            }
            return;
        case 6:
            if (summaryVm != null) {
                // Choosing "none" also sets paymentNoneSelected to true. The stored preference is
                // then NONE.
                summaryVm.getSelectedPaymentType().setValue(PaymentType.NONE);
                summaryVm.getPaymentNoneSelected().setValue(true);
                summaryVm.getSharedPrefsHelper().preferences.edit().putString("selected_payment_type", "NONE").apply();
            }
            return;
        case 7:
            if (summaryVm != null) {
                CompoundButton cb = this.checkBox;
                // Throws if checkBox were null. Since the field is set by the superclass from
                // tags[27], this only guards the Kotlin parameter contract.
                Intrinsics.checkNotNullParameter(cb, "checkBox");
                // Copies the checkbox's current checked state into regulationsAccepted, so the
                // view model follows each tap.
                summaryVm.getRegulationsAccepted().setValue(cb.isChecked());
            }
            return;
        case 8:
            if (summaryVm != null) {
                String url = null;
                // Walks config → messages → regulations → regulationPayment; if any link or the
                // URL is null, nothing is posted.
                ConfigurationMap config = summaryVm.getSharedPrefsHelper().getConfigurationMap();
                if (config != null) {
                    ConfigurationMessages msgs = config.getMessages();
                    if (msgs != null) {
                        RegulationFromConfig regs = msgs.getRegulations();
                        if (regs != null) {
                            RegulationPayment rp = regs.getRegulationPayment();
                            if (rp != null)
                                url = rp.getPaymentRegulationUrl();
                        }
                    }
                }
                // postValue hands the URL to the main thread instead of setting it inline, so
                // observers receive it on a later main-thread pass.
                if (url != null)
                    summaryVm.getBasketAddedState().postValue(url);
            }
            return;
        case 9:
            if (summaryVm != null) {
                String url = null;
                // Same walk as case 8, but it reads the confidentiality clause URL instead of the
                // payment regulation URL.
                ConfigurationMap config = summaryVm.getSharedPrefsHelper().getConfigurationMap();
                if (config != null) {
                    ConfigurationMessages msgs = config.getMessages();
                    if (msgs != null) {
                        RegulationFromConfig regs = msgs.getRegulations();
                        if (regs != null) {
                            RegulationPayment rp = regs.getRegulationPayment();
                            if (rp != null)
                                url = rp.getConfidentialityClauseUrl();
                        }
                    }
                }
                if (url != null)
                    summaryVm.getBasketAddedState().postValue(url);
            }
            return;
        case 10:
            if (summaryVm != null) {
                // The pay action itself is left entirely to the view model; this binding only
                // forwards the click.
                summaryVm.payButtonClicked();
            }
            return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        NewPackageViewModel packageVm;
        LiveData receiverLiveData = null;
        ReceiverDataDto receiver = null;
        boolean termsInfoVisible = false, termsChecked = false;
        String phone = null, email = null, extra = null, country = null, hint = null;
        String detail = null, name = null, company = null;
        boolean nameExists = false;
        boolean paidVisible = false;
        boolean buttonEnabled = false;
        boolean noneChecked = false;
        boolean internationalVisible = false;
        Drawable blikDrawable = null;
        boolean blikSelected = false, googlePaySelected = false;
        String paymentLabel = null;
        Drawable googlePayDrawable = null;
        Drawable iconDrawable = null;
        boolean companyVisible = false;
        SelectPointDto point = null;
        boolean pointExists = false, thirdExists = false;
        String addrThird = null, addrFirst = null, pointName = null;

        // Snapshot and clear under the same lock used by onFieldChange and setVariable. A change
        // that arrives mid-run sets bits again and gets its own pass, instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        packageVm = this.newPackageViewModel;
        PackageSummaryViewModel summaryVm = this.packageSummaryViewModel;

        // 0x5bb7 covers the full-rebind bit, the newPackageViewModel bit 0x1000 and LiveData slots
        // 0, 1, 2, 4, 5, 7, 8, 9 and 11, which are all read from packageVm.
        if ((flags & 0x5bb7L) != 0) {
            if ((flags & 0x5001L) != 0) {
                LiveData formEnabledData = packageVm != null ? packageVm.getFormEnabled() : null;
                // Moves the observer in slot 0 to this LiveData, or drops it when null, so later
                // changes arrive in onFieldChange as tag 0 and set bit 0x1.
                updateLiveDataRegistration(0, formEnabledData);
                // The terms info is shown when the form is not enabled. A null value unboxes to
                // false, so the info becomes visible.
                termsInfoVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(formEnabledData != null ? (Boolean) formEnabledData.getValue() : null));
            }
            if ((flags & 0x5002L) != 0) {
                LiveData typeObservable = packageVm != null ? packageVm.getPackageType() : null;
                updateLiveDataRegistration(1, typeObservable);
                NewPackageType type = typeObservable != null ? (NewPackageType) typeObservable.getValue() : null;
                // Only INTERNATIONAL_POINT_TO_POINT shows the header subtitle; a null type hides
                // it.
                internationalVisible = type == NewPackageType.INTERNATIONAL_POINT_TO_POINT;
            }
            if ((flags & 0x5004L) != 0) {
                LiveData extraInfo = packageVm != null ? packageVm.getExtraInfo() : null;
                updateLiveDataRegistration(2, extraInfo);
                extra = extraInfo != null ? (String) extraInfo.getValue() : null;
            }
            if ((flags & 0x5010L) != 0) {
                LiveData countryData = packageVm != null ? packageVm.getSelectedCountry() : null;
                updateLiveDataRegistration(4, countryData);
                SupportedCountry sc = countryData != null ? (SupportedCountry) countryData.getValue() : null;
                // With no selected country the subtitle text is set to null.
                if (sc != null) country = sc.getNameWithFlag();
            }
            if ((flags & 0x5020L) != 0) {
                LiveData detailData = packageVm != null ? packageVm.getDetailInfo() : null;
                updateLiveDataRegistration(5, detailData);
                detail = detailData != null ? (String) detailData.getValue() : null;
            }
            if ((flags & 0x5080L) != 0) {
                LiveData hintData = packageVm != null ? packageVm.getHintInfo() : null;
                updateLiveDataRegistration(7, hintData);
                hint = hintData != null ? (String) hintData.getValue() : null;
            }
            if ((flags & 0x5100L) != 0) {
                receiverLiveData = packageVm != null ? packageVm.getReceiverData() : null;
                updateLiveDataRegistration(8, receiverLiveData);
                receiver = receiverLiveData != null ? (ReceiverDataDto) receiverLiveData.getValue() : null;
                if (receiver != null) {
                    company = receiver.getCompanyName();
                    phone = receiver.getPhone();
                    email = receiver.getEmail();
                    name = receiver.getName();
                }
                // The marker chosen here controls the receiver card. With a name, the name goes to
                // packageCardStreet and the company line shows only when company is non-null.
                // Without a name, the company takes the name's place and the first line is hidden.
                nameExists = name != null;
                if ((flags & 0x5100L) != 0) {
                    if (nameExists) {
                        flags |= 0x40000L | 0x40000000L;
                    } else {
                        flags |= 0x20000L | 0x20000000L;
                    }
                }
            }
            if ((flags & 0x5200L) != 0) {
                // Slot 9 reads getFormEnabled as well, and its value sets the checkbox's checked
                // state; a null value unboxes to false, so the box is unchecked.
                LiveData checkedData = packageVm != null ? packageVm.getFormEnabled() : null;
                updateLiveDataRegistration(9, checkedData);
                termsChecked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            }
            // 0x5900 adds the receiver bit 0x100 to the pickup-point bit 0x800, because the
            // address lines fall back to receiver values when no pickup point is set.
            if ((flags & 0x5900L) != 0) {
                LiveData pickup = packageVm != null ? packageVm.getPickupPoint() : null;
                updateLiveDataRegistration(11, pickup);
                point = pickup != null ? (SelectPointDto) pickup.getValue() : null;
                pointExists = point != null;
                if ((flags & 0x5900L) != 0) {
                    // Marks where the second and third address lines come from. A point sets
                    // 0x100000 and 0x400000 to read from the point. Without one, 0x80000 and
                    // 0x200000 read the receiver's street and postal code with city.
                    if (pointExists) {
                        flags |= 0x100000L;
                        flags |= 0x400000L;
                    } else {
                        flags |= 0x80000L;
                        flags |= 0x200000L;
                    }
                }
                // 0x5800 leaves out the receiver bit, so the point's name and first and third
                // lines are re-read only when the pickup point or packageVm changes.
                if ((flags & 0x5800L) != 0) {
                    if (point != null) {
                        pointName = point.getName();
                        addrThird = point.getAddressThirdLine();
                        addrFirst = point.getAddressFirstLine();
                    }
                    // A missing third line counts as present; only an empty one hides it.
                    thirdExists = !(addrThird != null ? addrThird.isEmpty() : false);
                }
            }
        }

        // 0x6448 covers the full-rebind bit, the packageSummaryViewModel bit 0x2000 and LiveData
        // slots 3, 6 and 10, which are read from summaryVm.
        if ((flags & 0x6448L) != 0) {
            if ((flags & 0x6008L) != 0) {
                LiveData paymentObservable = summaryVm != null ? summaryVm.getSelectedPaymentTypeLive() : null;
                updateLiveDataRegistration(3, paymentObservable);
                PaymentType pt = paymentObservable != null ? (PaymentType) paymentObservable.getValue() : null;
                // A null type, or NONE, makes both flags false, so both radios end up unchecked
                // and both option backgrounds show not-selected.
                blikSelected = pt == PaymentType.BLIK;
                googlePaySelected = pt == PaymentType.GOOGLE_PAY;

                if ((flags & 0x6008L) != 0) {
                    if (blikSelected) {
                        flags |= 0x1000000L | 0x4000000L;
                        flags |= 0x10000000L;
                    } else {
                        flags |= 0x800000L | 0x2000000L;
                        flags |= 0x8000000L;
                    }
                }
                if ((flags & 0x6008L) != 0) {
                    flags |= googlePaySelected ? 0x10000L : 0x8000L;
                }

                // Icon and label tell apart only BLIK and everything else: any type other than
                // BLIK, including null and NONE, gets the Google Pay icon and string.
                Drawable icon = blikSelected ? AppCompatResources.getDrawable(this.paymentOptionIcon.getContext(), R.drawable.blik_logo_small)
                        : AppCompatResources.getDrawable(this.paymentOptionIcon.getContext(), R.drawable.ic_google_pay);
                int strRes = blikSelected ? R.string.blik_payment : R.string.google_pay_payment;
                String text = this.paymentOptionText.getResources().getString(strRes);
                iconDrawable = icon;
                paymentLabel = text;

                // Each option's background is picked on its own, so at most one shows selected,
                // and with neither selected both show not-selected.
                blikDrawable = blikSelected ? AppCompatResources.getDrawable(this.blikOptionLayout.getContext(), R.drawable.background_radio_selected)
                        : AppCompatResources.getDrawable(this.blikOptionLayout.getContext(), R.drawable.background_radio_not_selected);
                Drawable googlePayBg = googlePaySelected ? AppCompatResources.getDrawable(this.googlePayOptionLayout.getContext(), R.drawable.background_radio_selected)
                        : AppCompatResources.getDrawable(this.googlePayOptionLayout.getContext(), R.drawable.background_radio_not_selected);
                googlePayDrawable = googlePayBg;
            }
            if ((flags & 0x6040L) != 0) {
                LiveData enabledObservable = summaryVm != null ? summaryVm.isPayButtonEnabled() : null;
                updateLiveDataRegistration(6, enabledObservable);
                // A null enabled value unboxes to false, so the pay button is disabled until the
                // view model supplies true.
                buttonEnabled = ViewDataBinding.safeUnbox(enabledObservable != null ? (Boolean) enabledObservable.getValue() : null);
            }
            if ((flags & 0x6400L) != 0) {
                LiveData noneObservable = summaryVm != null ? summaryVm.isPaymentNoneLive() : null;
                updateLiveDataRegistration(10, noneObservable);
                noneChecked = ViewDataBinding.safeUnbox(noneObservable != null ? (Boolean) noneObservable.getValue() : null);
                // paidVisible is always the opposite of noneChecked. The payment options card and
                // the pay-online radio are never both visible in the same pass.
                paidVisible = ViewDataBinding.safeUnbox(!noneChecked);
            }
        }

        // The company line is visible only when the receiver has a name (marker 0x40000) and also
        // a non-null company name.
        if ((flags & 0x40000L) != 0 && company != null) {
            companyVisible = true;
        }

        // With a pickup point, the third line is read again from the point; otherwise it keeps
        // addrThird, which is null when no point exists.
        String pointThirdLine = (flags & 0x400000L) != 0 && point != null ? point.getAddressThirdLine() : addrThird;

        String addrSecond = null;
        if ((flags & 0x100000L) != 0 && point != null) {
            addrSecond = point.getAddressSecondLine();
        }

        String postalValue = null;
        String streetValue = null;
        // Runs only when there is no pickup point. If just the pickup point changed to null (flags
        // 0x800), the 0x5100 block was skipped, so the receiver is fetched and slot 8
        // re-registered here before its street and postal code are read.
        if ((flags & 0x280000L) != 0) {
            if (packageVm != null) {
                receiverLiveData = packageVm.getReceiverData();
            }
            updateLiveDataRegistration(8, receiverLiveData);
            if (receiverLiveData != null) {
                receiver = (ReceiverDataDto) receiverLiveData.getValue();
            }
            if ((flags & 0x200000L) != 0 && receiver != null) {
                postalValue = receiver.getReceiverPostalCodeAndCity();
            }
            if ((flags & 0x80000L) != 0 && receiver != null) {
                streetValue = receiver.getStreet();
            }
        }

        String nameTextValue = null;
        boolean companyTextVisible = false;
        if ((flags & 0x5100L) != 0) {
            // Name and company share packageCardStreet: "Anna" with company "Firm" shows "Anna"
            // and a visible company line; no name with "Firm" shows "Firm" and a hidden first
            // line.
            nameTextValue = nameExists ? name : company;
            companyTextVisible = nameExists ? companyVisible : false;
        }

        String secondLineText = null;
        String thirdLineText = null;
        if ((flags & 0x5900L) != 0) {
            // With a point, the second and third lines show its second and third address lines.
            // Without one, they show the receiver's street and the postal code with city.
            thirdLineText = pointExists ? pointThirdLine : postalValue;
            secondLineText = pointExists ? addrSecond : streetValue;
        }

        if ((flags & 0x6008L) != 0) {
            // Applied together so the radios, backgrounds, icon and label always reflect the same
            // snapshot of the selected type.
            CompoundButtonBindingAdapter.setChecked(this.radioBlik, blikSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioGooglePay, googlePaySelected);
            this.googlePayOptionLayout.setBackground(googlePayDrawable);
            this.blikOptionLayout.setBackground(blikDrawable);
            this.paymentOptionIcon.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.paymentOptionText, paymentLabel);
        }

        if ((flags & 0x5001L) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.termsInfoLayout, termsInfoVisible, null);
        }

        if ((flags & 0x5200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, termsChecked);
        }

        // Only the full-rebind bit attaches listeners. Swapping a view model or a LiveData value
        // never re-wires clicks, so listeners stay as set in the first pass.
        if ((flags & 0x4000L) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.checkBox, this.clickListener7);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxListener);
            BindingAdaptersKt.setOnClickThrottled(this.infoLink, this.clickListener8);
            BindingAdaptersKt.setOnClickThrottled(this.singlePackageOption, this.clickListener9);
            BindingAdaptersKt.setOnClickThrottled(this.googlePayOptionLayout, this.clickListener4);
            BindingAdaptersKt.setOnClickThrottled(this.blikOptionLayout, this.clickListener5);
            BindingAdaptersKt.setOnClickThrottled(this.packageInfoText, this.clickListener6);
            // The fifth address line is hidden once here and never shown again in this binding,
            // even though its text is still updated with the point's third line.
            BindingAdaptersKt.setVisibleOrHidden(this.packageCardAddressFifth, false, null);
            BindingAdaptersKt.setOnClickThrottled(this.packageTypeSelector, this.clickListener2);
            BindingAdaptersKt.setOnClickThrottled(this.payByCardRadioButton, this.clickListener1);
            BindingAdaptersKt.setOnClickThrottled(this.payButton, this.clickListener10);
            BindingAdaptersKt.setOnClickThrottled(this.title, this.clickListener3);
        }

        if ((flags & 0x5010L) != 0) {
            TextViewBindingAdapter.setText(this.sendPackageHeaderSubtitle, country);
        }

        if ((flags & 0x5002L) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.sendPackageHeaderSubtitle, internationalVisible, null);
        }

        if ((flags & 0x6400L) != 0) {
            // The pay-online radio shows only when the no-payment flag is true, while the options
            // card shows in the opposite case.
            BindingAdaptersKt.setVisibleOrHidden(this.payOnlineRadioButton, noneChecked, null);
            BindingAdaptersKt.setVisibleOrHidden(this.paymentOptionsCard, paidVisible, null);
        }

        if ((flags & 0x5800L) != 0) {
            TextViewBindingAdapter.setText(this.packageCardAddressFifth, pointThirdLine);
            TextViewBindingAdapter.setText(this.packageCardAddressFourth, addrFirst);
            // The fourth line (point's first address line) and the pickup point name show only
            // when a point exists. The third line is hidden only when its text is empty.
            BindingAdaptersKt.setVisibleOrHidden(this.packageCardAddressFourth, pointExists, null);
            BindingAdaptersKt.setVisibleOrHidden(this.packageCardAddressThird, thirdExists, null);
            TextViewBindingAdapter.setText(this.packageCardPickupPoint, pointName);
            BindingAdaptersKt.setVisibleOrHidden(this.packageCardPickupPoint, pointExists, null);
        }

        if ((flags & 0x5900L) != 0) {
            // Uses the values resolved above. These two views follow both pickup-point and
            // receiver changes.
            TextViewBindingAdapter.setText(this.packageCardAddressSecond, secondLineText);
            TextViewBindingAdapter.setText(this.packageCardAddressThird, thirdLineText);
        }

        if ((flags & 0x5100L) != 0) {
            // The receiver card reuses view fields by position: packageCardCity shows the email,
            // packageCardStreet the name (or company), and packageCardPostalCode the phone.
            TextViewBindingAdapter.setText(this.packageCardAddressFirst, company);
            BindingAdaptersKt.setVisibleOrHidden(this.packageCardAddressFirst, companyTextVisible, null);
            TextViewBindingAdapter.setText(this.packageCardCity, email);
            TextViewBindingAdapter.setText(this.packageCardStreet, nameTextValue);
            TextViewBindingAdapter.setText(this.packageCardPostalCode, phone);
        }

        if ((flags & 0x6040L) != 0) {
            this.payButton.setEnabled(buttonEnabled);
        }

        if ((flags & 0x5020L) != 0) {
            TextViewBindingAdapter.setText(this.packageInfoValue, detail);
        }

        if ((flags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(this.payMessage, hint);
        }

        if ((flags & 0x5004L) != 0) {
            TextViewBindingAdapter.setText(this.payMessageByLink, extra);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int tag, Object obj, int field) {
        boolean result = true;
        switch (tag) {
        case 0:
            androidx.lifecycle.MutableLiveData formEnabled = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
            } else {
                result = false;
            }
            return result;
        case 1:
            LiveData packageType = (LiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else {
                result = false;
            }
            return result;
        case 2:
            androidx.lifecycle.MutableLiveData extraInfo = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
            } else {
                result = false;
            }
            return result;
        case 3:
            LiveData paymentType = (LiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
            } else {
                result = false;
            }
            return result;
        case 4:
            LiveData selectedCountry = (LiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
            } else {
                result = false;
            }
            return result;
        case 5:
            androidx.lifecycle.MutableLiveData detailInfo = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
            } else {
                result = false;
            }
            return result;
        case 6:
            LiveData payable = (LiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
            } else {
                result = false;
            }
            return result;
        case 7:
            androidx.lifecycle.MutableLiveData hintInfo = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
            } else {
                result = false;
            }
            return result;
        case 8:
            androidx.lifecycle.MutableLiveData recipientData = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 256L;
                }
            } else {
                result = false;
            }
            return result;
        case 9:
            androidx.lifecycle.MutableLiveData enabled = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 512L;
                }
            } else {
                result = false;
            }
            return result;
        case 10:
            LiveData noPayment = (LiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 1024L;
                }
            } else {
                result = false;
            }
            return result;
        case 11:
            androidx.lifecycle.MutableLiveData pointData = (androidx.lifecycle.MutableLiveData) obj;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 2048L;
                }
            } else {
                result = false;
            }
            return result;
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variable, Object viewModel) {
        if (39 == variable) {
            this.newPackageViewModel = (NewPackageViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else if (65 == variable) {
            this.packageSummaryViewModel = (PackageSummaryViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
