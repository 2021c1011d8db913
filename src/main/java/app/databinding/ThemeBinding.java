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
import resources.BindingIds;
import theme.ChangeThemeViewModel;
import util.ViewUtils;

/**
 * Binds three theme radio buttons to the view model's theme type. Checked changes on the group go
 * to mCallback.
 */
public final class ThemeBinding extends RadioToolbarBinding implements CheckedChangeHandler {
    public static final SparseIntArray sIdToViewIdMap;
    static {
        sIdToViewIdMap = new SparseIntArray();
        sIdToViewIdMap.put(R.ViewIds.toolbar, 5);
    }
    public final CheckedChangeCallback mCallback;
    public long mDirtyFlags;
    public ThemeBinding(View root) {
        this(root, androidx.databinding.i_2.n(root, 6, null, sIdToViewIdMap));
    }
    private ThemeBinding(View root, Object[] bindings) {
        // The slots are passed as 2, 4, 3, not in index order. Keep this order in step with the
        // superclass constructor, because all three are RadioButtons.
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
        root.setTag(BindingIds.dataBinding, this);
        this.mCallback = new CheckedChangeCallback(this);
        l();
    }
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the theme value registered by v(0, ...) in f(). Any other id is
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMutableLiveData((androidx.lifecycle.z_2) object, fieldId);
        }
        return false;
    }
    @Override
    public void f() {
        long dirtyFlags = 0;
        androidx.lifecycle.z_2 viewModelGetThemeTypeMutableLiveData = null;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors = false;
        ThemeType viewModelMutableLiveDataValue = null;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5 = false;
        boolean packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeThemeViewModel viewModel = this.viewModel;
        // Bit 0x1 (value changed), 0x2 (view model replaced) or 0x4 (full rebind) makes f() read
        // the value again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    viewModelGetThemeTypeMutableLiveData = viewModel.themeType;
            }
            // This is passed each pass, null included, so after the view model is replaced,
            // changes are reported for the new theme value.
            v(0, viewModelGetThemeTypeMutableLiveData);
            if (viewModelGetThemeTypeMutableLiveData != null) {
                    viewModelMutableLiveDataValue = (ThemeType) viewModelGetThemeTypeMutableLiveData.d();
            }
            // With no view model or no value, all three checks are false and every button is
            // unchecked.
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors = (viewModelMutableLiveDataValue) == (ThemeType.LIGHT);
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5 = (viewModelMutableLiveDataValue) == (ThemeType.DARK);
            packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3 = (viewModelMutableLiveDataValue) == (ThemeType.DEFAULT);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The first button reflects DARK, the second DEFAULT and the third LIGHT.
                // Reordering these changes which option appears chosen.
                ViewUtils.buttonChecked(this.firstRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors5);
                ViewUtils.buttonChecked(this.secondRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors3);
                ViewUtils.buttonChecked(this.thirdRadioButton, packageViewModelGetThemeTypePackageDaggerInternalMembersInjectors);
        }
        // The listener is attached only on bit 0x4, which l() sets from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
                this.radioGroup.setOnCheckedChangeListener(mCallback);
        }
        }
    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void l() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        q();
    }
    private boolean onChangeViewModelMutableLiveData(androidx.lifecycle.z_2 MutableLiveData,
        int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean u(int variable, BaseViewModel variableValue) {
        boolean variableSet = true;
        // Only variable 65 is accepted; it stores the view model and marks 0x2.
        if (65 == variable) {
            this.viewModel = (ChangeThemeViewModel) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            e(65);
            q();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
