/*
 * Binds a country-selection screen to PaymentViewModel, using dirty bits 0x1 for the observed
 * loadingStateView, 0x2 for a new view model and 0x4 for a full rebind. executeBindings() formats
 * the title and footer from the model's amount and price, and enables actionButton from
 * loadingStateView. On a full rebind it also installs two throttled click listeners whose ids
 * route clicks through _internalCallbackOnClick. The subtitle click posts a payment address to
 * dialogEvents, and the action button click posts the SupportedCountry matching the selected
 * country to navigationEvents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import callback.BindingCallback;
import listener.ActionListener;
import payment.PaymentViewModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.SalesbarConfigurationDto;
import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class SelectCountryBinding extends ContentListBinding implements ActionListener {

    /**
     * Installed on actionButton; its click looks up the selected country in the model's items.
     */
    public final BindingCallback selectCountryListener;

    /**
     * Installed on subtitleView; its click emits the payment address.
     */
    public final BindingCallback openPaymentListener;

    /**
     * The constructor's invalidateAll() replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public SelectCountryBinding(
            View root
    ) {
        // 9 slots: 0 to 4 come from binding tags and 5 to 8 from viewIdMap.
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        PaymentViewModel vm = viewModel;
        // Mask 7 covers every bit, so loadingStateView is re-read on any change, while the strings
        // are rebuilt only under mask 6. For example, a loadingStateView change sets only 0x1: 1 &
        // 7 enters the block and updates actionButton, but 1 & 6 is 0, so the title and footer
        // keep their texts.
        long dirtyLoadingState = dirtyFlagsLocal & 7;
        androidx.lifecycle.LiveData loadingStateView = null;
        boolean loadingStateViewValue = false;
        String androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringClick_youButtonBelowToYourSecondAuthent = null;
        String androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringPrice12zl = null;

        if(dirtyLoadingState != 0) {

            // price and amount are plain fields, not LiveData, so the texts refresh only for a new
            // view model (0x2) or a full rebind (0x4); later changes to those fields stay unseen
            // until then.
            if((dirtyFlagsLocal & 6) != 0) {
                String vmPrice = null;
                String vmPAMOunt = null;
                if (vm != null) {
                    vmPrice = vm.price;
                    vmPAMOunt = vm.amount;
                }

                // Fills the resource's format string with vm.price; without a view model the
                // argument is null.
                androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringClick_youButtonBelowToYourSecondAuthent = String.format(
                        footerView.getResources().getString(R.string.select_country_additional_information), vmPrice);

                androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringPrice12zl = String.format(
                        titleView.getResources().getString(R.string.price_zl), vmPAMOunt);
            }

            if (vm != null) {
                loadingStateView = vm.loadingStateView;
            }
            // Slot 0 is the id that onFieldChange routes to onChangeLoadingStateView.
            updateLiveDataRegistration(0, loadingStateView);

            // safeUnbox maps a null Boolean to false, so actionButton stays disabled until
            // loadingStateView holds true.
            loadingStateViewValue = ViewDataBinding.safeUnbox(
                    loadingStateView != null ? (Boolean) loadingStateView.getValue() : null);
        }
        if ((dirtyFlagsLocal & 6) != 0) {
            TextViewBindingAdapter.setText(titleView, androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringPrice12zl);
            TextViewBindingAdapter.setText(footerView, androidxDatabindingEmptyString_androidDatabindingLibraryCallbacksStringClick_youButtonBelowToYourSecondAuthent);
        }
        if (dirtyLoadingState != 0) {
            actionButton.setEnabled(loadingStateViewValue);
        }
        // Listeners are attached only on a full rebind, never on value changes.
        if ((dirtyFlagsLocal & 4) != 0) {
            BindingAdaptersKt.setOnClickThrottled(actionButton, selectCountryListener);
            BindingAdaptersKt.setOnClickThrottled(subtitleView, openPaymentListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return  dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so every other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingStateView((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only the whole-value notification (field id 0) sets 0x1 and asks for a rebind.
     */
    private boolean onChangeLoadingStateView(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 65 stores the model and sets 0x2, which rebuilds the texts and re-registers
     * loadingStateView; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            viewModel = (PaymentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The switch value is the id each BindingCallback was built with; unknown ids, or a missing
     * view model, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int view) {
        switch(view) {
            case 1: {
                PaymentViewModel vm = this.viewModel;
                if (vm != null) {
                    Object vmConfigurationSalesbarUrl = null;
                    // The configured address is read through configuration and then getSalesbar(),
                    // stopping at the first null.
                    ConfigurationMap vmConfiguration = vm.configuration;
                    if (vmConfiguration != null) {
                        SalesbarConfigurationDto vmConfigurationSalesbar = vmConfiguration.getSalesbar();
                        if (vmConfigurationSalesbar != null) {
                            vmConfigurationSalesbarUrl = vmConfigurationSalesbar.getSalesbarUrl();
                        }
                    }
                    // falls back to a fixed address when no salesbar address is configured
                    Object paymentUrl = vmConfigurationSalesbarUrl == null
                            ? "https://shipping.example/oauth/connect/exchange?backUrl=https://shipping.example/account/add_parcel"
                            : vmConfigurationSalesbarUrl;
                    // dialogEvents receives either the configured value or the fixed fallback.
                    vm.dialogEvents.setValue(paymentUrl);
                }
                break;
            }
            case 2: {
                PaymentViewModel vm = this.viewModel;
                if (vm != null) {
                    // Linear search where the first item whose name equals the selected country's
                    // name wins, and Intrinsics.areEqual counts two nulls as equal. For example,
                    // with items A, B, B and B selected, the item at index 1 is posted.
                    ArrayList vmCards = vm.items;
                    if (vmCards != null) {
                        Object matchingCard = null;
                        for (Object card : vmCards) {
                            String name = ((SupportedCountry) card).getName();
                            CountryDto selectedCountry = vm.selectedCountry;
                            if (Intrinsics.areEqual(name, selectedCountry.getName())) {
                                matchingCard = card;
                                break;
                            }
                        }
                        SupportedCountry country = (SupportedCountry) matchingCard;
                        // With no match the method returns without posting; with null items it
                        // falls through to the break, also without posting.
                        if (country == null) {
                            return;
                        }
                        vm.navigationEvents.setValue(country);
                        return;
                    }
                }
                break;
            }
        }
    }

    /**
     * Untagged views get slots 5 to 8 in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.select_country_label_text_view, 5);
        viewIdMap.put(R.id.countries_recycler_view, 6);
        viewIdMap.put(R.id.button_section, 7);
        viewIdMap.put(R.id.due_for_payment_label_text_view, 8);
    }

    private SelectCountryBinding(View root, Object[] bindings) {
        // bindings[6] is countries_recycler_view from viewIdMap; the other views come from their
        // binding tags.
        super(null, root, (RecyclerView) bindings[6], (TextView) bindings[3],
                (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the root can be
        // mapped back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument is the id that _internalCallbackOnClick switches on: 2 for the country button, 1 for
        // the payment link.
        this.selectCountryListener = new BindingCallback(2, 6, this);
        this.openPaymentListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }
}
