/*
 * Keeps a group of three radio buttons in step with the ThemeType held in
 * ChangeThemeViewModel.themeType, in both directions. executeBindings reads the current value,
 * observes the LiveData as local field 0 and checks the button that matches it. When that value
 * changes, onFieldChange marks the binding dirty so the next pass updates the buttons; when the
 * user checks a button, onCheckedChanged writes the matching ThemeType back. The constructor's
 * invalidateAll() starts the first pass, which also attaches the radio group listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.CheckedChangeCallback;
import callback.CheckedChangeHandler;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType;
import pl.com.lanlalix.mobile.app.release.R;
import theme.ChangeThemeViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class ThemeBinding extends RadioToolbarBinding implements CheckedChangeHandler {
    public static final SparseIntArray sIdToViewIdMap;
    static {
        sIdToViewIdMap = new SparseIntArray();
        // The toolbar is mapped by id to slot 5; the constructor reads the other views from slots
        // 0 to 4.
        sIdToViewIdMap.put(R.id.toolbar, 5);
    }
    public final CheckedChangeCallback mCallback;
    public long mDirtyFlags;
    public ThemeBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sIdToViewIdMap));
    }
    private ThemeBinding(View root, Object[] bindings) {
        // The radio buttons are passed to the superclass from slots 2, 4 and 3 in that order, so
        // slot order is not argument order.
        super(null, root, (RadioButton) bindings[2],
            (RadioButton) bindings[4],
            (RadioButton) bindings[3],
            (RadioGroup) bindings[1],
            (ToolbarView) bindings[5]
            );
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback is given this binding as its handler and is attached to the radio group in
        // the first executeBindings() pass.
        this.mCallback = new CheckedChangeCallback(this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme value registered by updateLiveDataRegistration(0, ...) in executeBindings(). Any other id is
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMutableLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand when there is no view model or no value, so every button is then
        // unchecked.
        androidx.lifecycle.LiveData viewModelGetThemeTypeMutableLiveData = null;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors = false;
        ThemeType viewModelMutableLiveDataValue = null;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5 = false;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeThemeViewModel viewModel = this.viewModel;
        // Bit 0x1 (value changed), 0x2 (view model replaced) or 0x4 (full rebind) makes executeBindings() read
        // the value again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    viewModelGetThemeTypeMutableLiveData = viewModel.themeType;
            }
            // Registering the current LiveData, or null when there is no view model, replaces any
            // observation of the previous view model's value.
            updateLiveDataRegistration(0, viewModelGetThemeTypeMutableLiveData);
            if (viewModelGetThemeTypeMutableLiveData != null) {
                    viewModelMutableLiveDataValue = (ThemeType) viewModelGetThemeTypeMutableLiveData.getValue();
            }
            // Example: a value of DARK sets only the DARK flag, so the first button is checked and
            // the other two are unchecked; a null value leaves all three flags false.
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors = (viewModelMutableLiveDataValue) == (ThemeType.LIGHT);
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5 = (viewModelMutableLiveDataValue) == (ThemeType.DARK);
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3 = (viewModelMutableLiveDataValue) == (ThemeType.DEFAULT);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The flag names do not follow the mapping: the one ending in 5 holds DARK, the
                // one ending in 3 holds DEFAULT, and the one with no number holds LIGHT.
                CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5);
                CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3);
                CompoundButtonBindingAdapter.setChecked(this.thirdRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors);
        }
        // The listener is attached only on bit 0x4, which invalidateAll() sets from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
                this.radioGroup.setOnCheckedChangeListener(mCallback);
        }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private boolean onChangeViewModelMutableLiveData(androidx.lifecycle.LiveData MutableLiveData,
        int fieldId) {
        // The LiveData observer reports changes with fieldId 0, which marks bit 0x1; returning
        // true lets ViewDataBinding schedule a rebind, while any other id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Variable 65 is the view model; any other id returns false to tell the caller it was not
        // handled.
        if (65 == variable) {
            this.viewModel = (ChangeThemeViewModel) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The reverse of executeBindings(): the first button is DARK, the second DEFAULT and the third LIGHT.
        ChangeThemeViewModel viewModel = this.viewModel;
        // Without a view model the user's choice is not stored, and an id that matches no button
        // writes nothing.
        if (viewModel != null) {
            if (checkedId == this.firstRadioButton.getId()) {
                // Setting the value fires the observer registered in executeBindings(), so a
                // rebind follows that sets the same checked state.
                viewModel.themeType.setValue(ThemeType.DARK);
            } else if (checkedId == this.secondRadioButton.getId()) {
                viewModel.themeType.setValue(ThemeType.DEFAULT);
            } else if (checkedId == this.thirdRadioButton.getId()) {
                viewModel.themeType.setValue(ThemeType.LIGHT);
            }
        }
    }

}
