/*
 * Binds a receiver-data form to two view models: package-level LiveData (package type, confirm
 * mode, delivery country, selected point) and receiver-level LiveData (field texts, per-field
 * errors, form validity). setVariable() and onFieldChange() OR bits into the shared dirtyFlags
 * under the object lock and request a rebind. executeBindings() takes and clears those bits,
 * re-reads and re-registers only the LiveData whose bits are set, then writes only the matching
 * views. The constructor maps the inflated layout into a bindings array, hands most views to the
 * base class and ends with invalidateAll(), so the first pass configures every input and attaches
 * the text and click listeners. Clicks come back through _internalCallbackOnClick(), which raises
 * events on whichever view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listener.ActionListener;
import callback.BindingCallback;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ReceiverDataBinding extends ReceiverDataFormBinding implements ActionListener {
    /** The base's views under the names this binding reads them by. */
    private final TextView deliveryCountryTextView;
    private final CardView deliveryPointCardView;
    private final TextInputLayout emailLayout;
    private final TextInputEditText emailInput;
    private final TextView pointNameTextView;
    private final TextView pointAddressFirstLineTextView;
    private final TextView pointAddressSecondLineTextView;
    private final TextView pointAddressThirdLineTextView;
    private final TextView changePointTextView;

    /**
     * Maps ids of views that carry no binding expression to slots 27 to 34 of the array that
     * mapBindings() fills, after the tagged slots 0 to 26.
     */
    public static final SparseIntArray sIdsToViews;

    /**
     * The indices 0 to 6 tell the seven posters apart, and all seven share this binding;
     * executeBindings() attaches them to the text inputs.
     */
    public final StringLiveDataPoster callback0 = new StringLiveDataPoster(this, 0);
    public final StringLiveDataPoster callback1 = new StringLiveDataPoster(this, 1);
    public final StringLiveDataPoster callback2 = new StringLiveDataPoster(this, 2);
    public final StringLiveDataPoster callback3 = new StringLiveDataPoster(this, 3);
    public final StringLiveDataPoster callback4 = new StringLiveDataPoster(this, 4);
    public final StringLiveDataPoster callback5 = new StringLiveDataPoster(this, 5);
    public final StringLiveDataPoster callback6 = new StringLiveDataPoster(this, 6);
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with the full-rebind
     * bit alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken straight from binding slots 16 and 23 to 25 rather than from the base, and shown or
     * hidden only through setVisible() in executeBindings().
     */
    public final Group pointToPointGroup;
    public final Group unselectedPointGroup;
    public final Group selectedPointGroup;
    public final Group addressGroup;
    /**
     * Built in the constructor and attached as click listeners on the first full rebind.
     */
    public final BindingCallback firstListener;
    public final BindingCallback secondListener;
    public final BindingCallback thirdListener;

    static {
        // With pick_receiver_layout at slot 27, mapBindings() stores that view there and the
        // constructor passes it to the base as a LinearLayout.
        SparseIntArray sparseintarray = new SparseIntArray();
        sIdsToViews = sparseintarray;
        sparseintarray.put(R.id.pick_receiver_layout, 27);
        sIdsToViews.put(R.id.pick_contact_image_view, 28);
        sIdsToViews.put(R.id.pick_receiver_text_view, 29);
        sIdsToViews.put(R.id.delivery_country_label_text_view, 30);
        sIdsToViews.put(R.id.delivery_country_card_view, 31);
        sIdsToViews.put(R.id.select_delivery_point_label_text_view, 32);
        sIdsToViews.put(R.id.find_delivery_point_text_view, 33);
        sIdsToViews.put(R.id.arrow_image_button, 34);
    }

    public ReceiverDataBinding(View view) {
        // The array has 35 slots, one past the highest index 34 in sIdsToViews; the first null
        // means no custom binding component is supplied.
        this(view, ViewDataBinding.mapBindings(null, view, 35, null, sIdsToViews));
    }

    private ReceiverDataBinding(View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException. Slot 0 (the ScrollView root) and the groups at 16 and 23 to 25
        // are not passed up and are handled below.
        super(null, view,
                (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4],
                (TextView) bindings[15],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (CardView) bindings[17],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1],
                (MaterialButton) bindings[26],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (LinearLayout) bindings[27],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[10]);
        // The aliases hold the same objects as the base fields, so a write through either name
        // reaches the same view.
        this.deliveryCountryTextView = regionSelectorView;
        this.deliveryPointCardView = streetCard;
        this.emailLayout = regionLayout;
        this.emailInput = regionInput;
        this.pointNameTextView = postalCodeErrorView;
        this.pointAddressFirstLineTextView = phoneErrorView;
        this.pointAddressSecondLineTextView = cityErrorView;
        this.pointAddressThirdLineTextView = companyErrorView;
        this.changePointTextView = streetErrorView;
        // The layout tags served only to locate views for mapBindings(); they are cleared once
        // each view is held in a field.
        cityLayout.setTag(null);
        cityInput.setTag(null);
        companyLayout.setTag(null);
        companyInput.setTag(null);
        deliveryCountryTextView.setTag(null);
        emailInput.setTag(null);
        emailLayout.setTag(null);
        deliveryPointCardView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        pointToPointGroup = (Group) bindings[16];
        pointToPointGroup.setTag(null);
        unselectedPointGroup = (Group) bindings[23];
        unselectedPointGroup.setTag(null);
        selectedPointGroup = (Group) bindings[24];
        selectedPointGroup.setTag(null);
        addressGroup = (Group) bindings[25];
        addressGroup.setTag(null);
        nameInput.setTag(null);
        nameLayout.setTag(null);
        nextButton.setTag(null);
        phoneInput.setTag(null);
        phoneLayout.setTag(null);
        pointAddressFirstLineTextView.setTag(null);
        pointAddressSecondLineTextView.setTag(null);
        pointAddressThirdLineTextView.setTag(null);
        changePointTextView.setTag(null);
        pointNameTextView.setTag(null);
        postalCodeLayout.setTag(null);
        postalCodeInput.setTag(null);
        streetLayout.setTag(null);
        streetInput.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(view)
        // return it for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids route to _internalCallbackOnClick: 1 for the point card, 3 for the next button and 2 for the
        // change-point text.
        firstListener = new BindingCallback(1, 6, this);
        secondListener = new BindingCallback(3, 6, this);
        thirdListener = new BindingCallback(2, 6, this);
        // Must come last: it sets the full-rebind bit and requests a pass, and that pass reads
        // every field assigned above.
        invalidateAll();
    }

    // Ids 1 and 2 come from the point card and the change-point text, 3 from the next button.
    @Override
    public final void _internalCallbackOnClick(int i) {
        // Every event here carries Unit, so observers learn only that the click happened.
        Unit unit = Unit.INSTANCE;
        switch (i) {
        case 1:
        case 2: {
            NewPackageViewModel packageViewModel = mPackageViewModel;
            if (packageViewModel != null) {
                // setValue() delivers at once and, per LiveData, must run on the main thread,
                // where click callbacks arrive. Nothing happens if no package view model has been
                // set yet.
                packageViewModel.selectPointEvent.setValue(unit);
            }
            break;
        }
        case 3: {
            ReceiverDataViewModel receiverViewModel = mReceiverViewModel;
            if (receiverViewModel != null) {
                // Saving runs before nextEvent is posted; postValue() hands the value to the main
                // thread, so observers receive it after this method returns.
                receiverViewModel.saveReceiverData();
                receiverViewModel.nextEvent.postValue(unit);
            }
            break;
        }
        default:
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Bits are read and cleared under the same lock that onFieldChange() and setVariable() use. A change that
            // arrives during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = 0L;
        }
        // Both view models are read once into locals, so one pass works with a single pair even if
        // setVariable() swaps one meanwhile.
        NewPackageViewModel packageViewModel = mPackageViewModel;
        ReceiverDataViewModel receiverViewModel = mReceiverViewModel;

        LiveData packageTypeData = null;
        NewPackageType packageType = null;
        boolean internationalPointToPoint = false;
        boolean nationalPointToAddress = false;
        boolean pointDelivery = false;
        boolean confirmMode = false;
        String countryNameWithFlag = null;
        boolean pointSelected = false;
        boolean pointMissing = false;
        String pointName = null;
        String pointAddressFirstLine = null;
        String pointAddressSecondLine = null;
        String pointAddressThirdLine = null;

        // Mask 0x2c0098 joins the full-rebind bit 0x200000, the package-view-model bit 0x80000 and
        // the package fields package type (0x8), confirm mode (0x10), country (0x80) and selected
        // point (0x40000). Any one of them enters this block, and each inner block then tests its
        // own subset.
        if ((dirty & 0x2c0098L) != 0L) {
            if ((dirty & 0x280008L) != 0L) {
                if (packageViewModel != null) {
                    packageTypeData = packageViewModel.getPackageType();
                }
                // The id passed to updateLiveDataRegistration matches the case in onFieldChange() that sets this field's bit, here 3
                // for 0x8. The same pairing holds for every updateLiveDataRegistration call in this method.
                updateLiveDataRegistration(3, packageTypeData);
                if (packageTypeData != null) {
                    packageType = (NewPackageType) packageTypeData.getValue();
                }
                // A null package type leaves pointDelivery, internationalPointToPoint and
                // nationalPointToAddress all false, so every type-dependent view below gets a
                // false flag.
                if (packageType != null) {
                    pointDelivery = packageType.isPointDelivery();
                }
                internationalPointToPoint = packageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT;
                nationalPointToAddress = packageType == NewPackageType.NATIONAL_POINT_TO_ADDRESS;
            }
            // The mask also holds the package-type bit 0x8, so a package-type change re-reads
            // confirm mode too and the button text is rewritten.
            long confirmDirty = dirty & 0x280018L;
            if (confirmDirty != 0L) {
                LiveData confirmData = packageViewModel != null ? packageViewModel.confirmMode : null;
                updateLiveDataRegistration(4, confirmData);
                // safeUnbox() turns a null value into false, so an unset confirm mode counts as
                // off.
                confirmMode = ViewDataBinding.safeUnbox(confirmData != null ? (Boolean) confirmData.getValue() : null);
                if (confirmDirty != 0L) {
                    // These two extra bits steer the button text: 0x1000000 (not confirming)
                    // selects the next label below, 0x2000000 leaves it to the confirm branch.
                    // They exist only in the local copy and never reach dirtyFlags.
                    if (confirmMode) {
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
            }
            if ((dirty & 0x280080L) != 0L) {
                LiveData countryData = packageViewModel != null ? packageViewModel.deliveryCountry : null;
                updateLiveDataRegistration(7, countryData);
                SupportedCountry country = countryData != null ? (SupportedCountry) countryData.getValue() : null;
                // With no country the text stays null, and the write below clears the country
                // view.
                if (country != null) {
                    countryNameWithFlag = country.getNameWithFlag();
                }
            }
            if ((dirty & 0x2c0000L) != 0L) {
                LiveData pointData = packageViewModel != null ? packageViewModel.selectedPoint : null;
                updateLiveDataRegistration(18, pointData);
                SelectPointDto point = pointData != null ? (SelectPointDto) pointData.getValue() : null;
                // With no point, pointMissing is true, pointSelected false, and all four point
                // texts are written as null.
                pointSelected = point != null;
                pointMissing = point == null;
                if (point != null) {
                    pointName = point.getName();
                    pointAddressThirdLine = point.getAddressThirdLine();
                    pointAddressFirstLine = point.getAddressFirstLine();
                    pointAddressSecondLine = point.getAddressSecondLine();
                }
            }
        }

        Integer postalCodeError = null;
        boolean postalCodeErrorEnabled = false;
        Integer streetError = null;
        boolean streetErrorEnabled = false;
        String postalCode = null;
        Integer phoneError = null;
        boolean phoneErrorEnabled = false;
        String phone = null;
        String company = null;
        String email = null;
        String name = null;
        String city = null;
        boolean formValid = false;
        String emailError = null;
        boolean emailErrorEnabled = false;
        Integer cityError = null;
        boolean cityErrorEnabled = false;
        String street = null;
        Integer nameError = null;
        boolean nameErrorEnabled = false;
        Integer companyError = null;
        boolean companyErrorEnabled = false;

        // Mask 0x33ff67 joins the full-rebind bit, the receiver-view-model bit 0x100000 and the
        // receiver field bits 0, 1, 2, 5, 6 and 8 to 17. Example: typing that updates city sets
        // 0x800 through onFieldChange(11); the next pass has dirty 0x800, skips the package block,
        // enters here and re-reads only city through mask 0x300800.
        if ((dirty & 0x33ff67L) != 0L) {
            if ((dirty & 0x300001L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.postalCodeError : null;
                updateLiveDataRegistration(0, data);
                postalCodeError = data != null ? (Integer) data.getValue() : null;
                // An error slot is enabled only while its value is non-null, so setting the
                // LiveData back to null also disables it.
                postalCodeErrorEnabled = postalCodeError != null;
            }
            if ((dirty & 0x300002L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.streetError : null;
                updateLiveDataRegistration(1, data);
                streetError = data != null ? (Integer) data.getValue() : null;
                streetErrorEnabled = streetError != null;
            }
            if ((dirty & 0x300004L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.postalCode : null;
                updateLiveDataRegistration(2, data);
                postalCode = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x300020L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.phoneError : null;
                updateLiveDataRegistration(5, data);
                phoneError = data != null ? (Integer) data.getValue() : null;
                phoneErrorEnabled = phoneError != null;
            }
            if ((dirty & 0x300040L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.phone : null;
                updateLiveDataRegistration(6, data);
                phone = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x300100L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.company : null;
                updateLiveDataRegistration(8, data);
                company = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x300200L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.email : null;
                updateLiveDataRegistration(9, data);
                email = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x300400L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.name : null;
                updateLiveDataRegistration(10, data);
                name = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x300800L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.city : null;
                updateLiveDataRegistration(11, data);
                city = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x301000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.formValid : null;
                updateLiveDataRegistration(12, data);
                // A null validity unboxes to false, which leaves the next button disabled.
                formValid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirty & 0x302000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.emailError : null;
                updateLiveDataRegistration(13, data);
                // The email error is a String applied with setErrorText(); the other error fields
                // carry Integers passed to setErrorRes().
                emailError = data != null ? (String) data.getValue() : null;
                emailErrorEnabled = emailError != null;
            }
            if ((dirty & 0x304000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.cityError : null;
                updateLiveDataRegistration(14, data);
                cityError = data != null ? (Integer) data.getValue() : null;
                cityErrorEnabled = cityError != null;
            }
            if ((dirty & 0x308000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.street : null;
                updateLiveDataRegistration(15, data);
                street = data != null ? (String) data.getValue() : null;
            }
            if ((dirty & 0x310000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.nameError : null;
                updateLiveDataRegistration(16, data);
                nameError = data != null ? (Integer) data.getValue() : null;
                nameErrorEnabled = nameError != null;
            }
            if ((dirty & 0x320000L) != 0L) {
                LiveData data = receiverViewModel != null ? receiverViewModel.companyError : null;
                updateLiveDataRegistration(17, data);
                companyError = data != null ? (Integer) data.getValue() : null;
                companyErrorEnabled = companyError != null;
            }
        }

        String buttonText;
        // Trace with confirm mode off: the confirm block set 0x1000000, so buttonText becomes the
        // next label. With confirm mode on that bit is clear and buttonText starts as null.
        long nextTextDirty = dirty & 0x1000000L;
        if (nextTextDirty != 0L) {
            if (packageViewModel != null) {
                packageTypeData = packageViewModel.getPackageType();
            }
            // Registering id 3 again with the same LiveData keeps the observer already in place.
            updateLiveDataRegistration(3, packageTypeData);
            boolean nationalPointToPoint = (packageTypeData != null
                    ? (NewPackageType) packageTypeData.getValue() : packageType) == NewPackageType.NATIONAL_POINT_TO_POINT;
            if (nextTextDirty != 0L) {
                dirty |= nationalPointToPoint ? 0x800000L : 0x400000L;
            }
            buttonText = nextButton.getResources().getString(R.string.next);
        } else {
            buttonText = null;
        }
        // This mask equals the one that guarded the confirm read, so buttonTextDirty is non-zero
        // exactly when confirmMode was recomputed this pass. Confirm mode then replaces the text
        // with the confirm label; otherwise the next label from above stays.
        long buttonTextDirty = dirty & 0x280018L;
        if (buttonTextDirty != 0L) {
            if (confirmMode) {
                buttonText = nextButton.getResources().getString(R.string.confirm);
            }
        } else {
            // The setText call further down checks the same mask, so the null assigned here is
            // never written to the button.
            buttonText = null;
        }

        // Every write below is guarded by the mask that guarded its read above. Without that
        // pairing, a view whose value was not read this pass would be overwritten with the local's
        // default null or false.
        if ((dirty & 0x304000L) != 0L) {
            cityLayout.setErrorEnabled(cityErrorEnabled);
            BindingAdaptersKt.setErrorRes(cityLayout, cityError);
        }
        // All six visibilities come from the package-type block and share its mask, so a type
        // change swaps them together.
        if ((dirty & 0x280008L) != 0L) {
            BindingAdaptersKt.setVisible(cityLayout, nationalPointToAddress, null);
            BindingAdaptersKt.setVisible(companyLayout, nationalPointToAddress, null);
            BindingAdaptersKt.setVisible(pointToPointGroup, internationalPointToPoint, null);
            BindingAdaptersKt.setVisible(addressGroup, pointDelivery, null);
            BindingAdaptersKt.setVisible(postalCodeLayout, nationalPointToAddress, null);
            BindingAdaptersKt.setVisible(streetLayout, nationalPointToAddress, null);
        }
        if ((dirty & 0x300800L) != 0L) {
            // TextViewBindingAdapter.setText() leaves the view alone when the contents are
            // unchanged, so echoing typed text back from the LiveData does not reset the cursor.
            TextViewBindingAdapter.setText(cityInput, city);
        }
        // Inputs are configured and listeners attached only on a full rebind (bit 0x200000, set by
        // invalidateAll()), not on each data change. callback0 to callback6 go to city, company, email, name,
        // phone, postal code and street, in that order.
        if ((dirty & 0x200000L) != 0L) {
            BindingAdaptersKt.configureInput(cityInput);
            // Each poster goes in as the last argument of setTextWatcher(), the inverse-binding
            // listener that fires when the text attribute changes.
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, callback0);
            BindingAdaptersKt.configureInput(companyInput);
            TextViewBindingAdapter.setTextWatcher(companyInput, null, null, null, callback1);
            BindingAdaptersKt.configureInput(emailInput);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, callback2);
            BindingAdaptersKt.setClickListener(deliveryPointCardView, firstListener);
            BindingAdaptersKt.configureInput(nameInput);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, callback3);
            BindingAdaptersKt.setClickListener(nextButton, secondListener);
            BindingAdaptersKt.configureInput(phoneInput);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, callback4);
            BindingAdaptersKt.setClickListener(changePointTextView, thirdListener);
            BindingAdaptersKt.configureInput(postalCodeInput);
            TextViewBindingAdapter.setTextWatcher(postalCodeInput, null, null, null, callback5);
            BindingAdaptersKt.configureInput(streetInput);
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, callback6);
        }
        if ((dirty & 0x320000L) != 0L) {
            companyLayout.setErrorEnabled(companyErrorEnabled);
            BindingAdaptersKt.setErrorRes(companyLayout, companyError);
        }
        if ((dirty & 0x300100L) != 0L) {
            TextViewBindingAdapter.setText(companyInput, company);
        }
        if ((dirty & 0x280080L) != 0L) {
            TextViewBindingAdapter.setText(deliveryCountryTextView, countryNameWithFlag);
        }
        if ((dirty & 0x300200L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
        if ((dirty & 0x302000L) != 0L) {
            emailLayout.setErrorEnabled(emailErrorEnabled);
            BindingAdaptersKt.setErrorText(emailLayout, emailError);
        }
        // pointMissing and pointSelected are always opposite, so the two groups always receive
        // opposite flags.
        if ((dirty & 0x2c0000L) != 0L) {
            BindingAdaptersKt.setVisible(unselectedPointGroup, pointMissing, null);
            BindingAdaptersKt.setVisible(selectedPointGroup, pointSelected, null);
            TextViewBindingAdapter.setText(pointAddressFirstLineTextView, pointAddressFirstLine);
            TextViewBindingAdapter.setText(pointAddressSecondLineTextView, pointAddressSecondLine);
            TextViewBindingAdapter.setText(pointAddressThirdLineTextView, pointAddressThirdLine);
            TextViewBindingAdapter.setText(pointNameTextView, pointName);
        }
        if ((dirty & 0x300400L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, name);
        }
        if ((dirty & 0x310000L) != 0L) {
            nameLayout.setErrorEnabled(nameErrorEnabled);
            BindingAdaptersKt.setErrorRes(nameLayout, nameError);
        }
        if ((dirty & 0x301000L) != 0L) {
            nextButton.setEnabled(formValid);
        }
        if (buttonTextDirty != 0L) {
            TextViewBindingAdapter.setText(nextButton, buttonText);
        }
        if ((dirty & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phone);
        }
        if ((dirty & 0x300020L) != 0L) {
            phoneLayout.setErrorEnabled(phoneErrorEnabled);
            BindingAdaptersKt.setErrorRes(phoneLayout, phoneError);
        }
        if ((dirty & 0x300001L) != 0L) {
            postalCodeLayout.setErrorEnabled(postalCodeErrorEnabled);
            BindingAdaptersKt.setErrorRes(postalCodeLayout, postalCodeError);
        }
        if ((dirty & 0x300004L) != 0L) {
            TextViewBindingAdapter.setText(postalCodeInput, postalCode);
        }
        if ((dirty & 0x300002L) != 0L) {
            streetLayout.setErrorEnabled(streetErrorEnabled);
            BindingAdaptersKt.setErrorRes(streetLayout, streetError);
        }
        if ((dirty & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(streetInput, street);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one OR-ed in by onFieldChange() while a
            // pass was running.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs because the full-rebind bit alone already selects
            // every block in executeBindings().
            dirtyFlags = 0x200000L;
        }
        // requestRebind() schedules executeBindings() rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    // Each observed LiveData owns one dirty bit, indexed by its local field id.
    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Only property id 0, which a LiveData observer reports for a changed value, marks a bit.
        // Any other id returns false and nothing is scheduled, while true tells the base to
        // request a rebind.
        switch (i) {
        case 0: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                // Example: postalCodeError is registered under id 0 in executeBindings(), so its
                // change sets bit 0x1, which the 0x300001 mask reads back.
                dirtyFlags |= 1L;
            }
            return true;
        }
        case 1: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        case 2: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        case 3: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        case 4: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        case 5: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        case 6: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        case 7: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        case 8: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        case 9: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        case 10: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        case 11: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        case 12: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        case 13: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        case 14: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        case 15: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        case 16: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        case 17: {
            LiveData liveData = (LiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        case 18: {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 0x40000 belongs to the selected point and appears in both 0x2c0098 and
                // 0x2c0000, so a point change re-reads only the point block.
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel) {
        boolean flag = true;

        // Id 39 sets the package view model and marks 0x80000, which every package mask contains.
        // The next pass re-reads all package LiveData and re-registers them against the new
        // instance, replacing the observers of the old one.
        if (39 == i) {
            mPackageViewModel = (NewPackageViewModel) baseviewmodel;

            synchronized (this) {
                dirtyFlags = 0x80000L | dirtyFlags;
            }
            notifyPropertyChanged(39);
            requestRebind();
            return flag;
        }
        // Id 65 does the same for the receiver view model with 0x100000, present in every receiver
        // mask. Example: with no other change, dirty becomes 0x100000, the package block
        // (0x2c0098) is skipped and all 15 receiver LiveData are read.
        if (65 == i) {
            mReceiverViewModel = (ReceiverDataViewModel) baseviewmodel;

            synchronized (this) {
                dirtyFlags = 0x100000L | dirtyFlags;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return flag;
        }
        // Any other variable id is not handled here; false tells the caller that nothing was set.
        flag = false;
        return flag;
    }
}
