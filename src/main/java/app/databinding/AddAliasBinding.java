/*
 * Binds an AliasViewModel to a form for adding or editing an alias: header title, input text and
 * maximum length, a text-change listener, a submit button and a progress bar. Three LiveData
 * values from the view model are registered as local fields 0, 1 and 2 (alias value, initial
 * alias, loading). Their changes come back through onFieldChange and set bits 1, 2 and 4. Bit 16
 * marks a new view model and bit 32 a full rebind. executeBindings reads and re-registers each
 * LiveData whose bit, the view model bit or the full-rebind bit is set, and then writes each view
 * under the same mask. A submit click calls confirmClick on the current view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity;
import pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class AddAliasBinding extends BaseAliasFormBinding
        implements ActionListener {

    /**
     * Maps layout view ids to slots in the array from mapBindings; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY_IDS;

    /**
     * Passed to the input field as its text-change listener on a full rebind.
     */
    public final LiveDataUpdater aliasTextWatcher;

    /**
     * Its id is ignored, since _internalCallbackOnClick handles a single button.
     */
    public final BindingCallback callback;

    /**
     * Bits: 1 alias value, 2 initial alias, 4 loading, 16 view model, 32 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SPARSE_INT_ARRAY_IDS = new SparseIntArray();
        // Slots 5 to 14 are the unbound views. Slots 1 to 4 are the header, input, submit button
        // and progress bar written in executeBindings().
        SPARSE_INT_ARRAY_IDS.put(R.id.activity_title_layout, 5);
        SPARSE_INT_ARRAY_IDS.put(R.id.back_image_button, 6);
        SPARSE_INT_ARRAY_IDS.put(R.id.add_alias_layout, 7);
        SPARSE_INT_ARRAY_IDS.put(R.id.package_image_view, 8);
        SPARSE_INT_ARRAY_IDS.put(R.id.add_alias_label_text_view, 9);
        SPARSE_INT_ARRAY_IDS.put(R.id.add_alias_text_input_layout, 10);
        SPARSE_INT_ARRAY_IDS.put(R.id.custom_counter_layout, 11);
        SPARSE_INT_ARRAY_IDS.put(R.id.custom_counter_text_view_label, 12);
        SPARSE_INT_ARRAY_IDS.put(R.id.custom_counter_text_view, 13);
        SPARSE_INT_ARRAY_IDS.put(R.id.custom_counter_max_characters_text_view, 14);
    }

    public AddAliasBinding(View root) {
        // 15 slots: 0 is the root, 1 to 4 come from binding tags, and 5 to 14 come from the id
        // map.
        this(root, mapBindings(null, root, 15, null, AddAliasBinding.SPARSE_INT_ARRAY_IDS));
    }

    private AddAliasBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextInputLayout) bindings[10], (TextInputEditText) bindings[3], (ImageButton) bindings[6], (MaterialButton) bindings[4], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (ProgressBar) bindings[1]);
        this.aliasTextWatcher = new LiveDataUpdater(this, 1);
        this.headerText.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is included in every mask in executeBindings, so a full rebind recomputes and
            // writes every view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the activity; it sets no bits and triggers no rebind, but still reports as
        // handled.
        if (4 == variableId) {
            // The activity variable is declared by the layout but not bound.
            AliasActivity activity = (AliasActivity) (Object) variable;
        } else {
            // Only id 65, the view model, changes what is displayed.
            if (65 != variableId) {
                return false;
            }
            this.viewModel = (AliasViewModel) variable;
            synchronized (this) {
                // Bit 16 makes every value that depends on the view model be read again, including
                // the max length.
                dirtyFlags |= 0b10000;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The local field ids match the ids given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onFieldChange0((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onFieldChange1((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onFieldChange2((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChange0(
            MutableLiveData fieldDataClass,
            int fieldId
    ) {
        boolean changed = false;
        // Field id 0 is the change of the LiveData value itself; any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1;
            }
            return true;
        }
        return changed;
    }

    private boolean onFieldChange1(
            MutableLiveData fieldDataClass,
            int fieldId
    ) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b10;
            }
            return true;
        }
        return changed;
    }

    private boolean onFieldChange2(
            MutableLiveData fieldDataClass,
            int fieldId
    ) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b100;
            }
            return true;
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId) {
        // The click id is ignored; with no view model set, the click does nothing.
        AliasViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.confirmClick();
        }
    }

    @Override
    public final void executeBindings() {
        String title;
        int maxAliasLength;
        boolean progressVisible;
        String aliasText;
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        AliasViewModel viewModel = this.viewModel;
        // Values are computed only when one of bits 1, 2, 4, 16 or 32 is set.
        if ((dirtyFlagsCopy & 0b110111) != 0L) {
            // The max length is read only for a new view model or a full rebind, and is 0 when
            // there is no view model.
            maxAliasLength = (dirtyFlagsCopy & 0b110000) != 0L && viewModel != null ? viewModel.getMaxLength() : 0;
            if ((dirtyFlagsCopy & 0b110001) != 0L) {
                LiveData aliasTextData = null;
                if (viewModel != null) {
                    aliasTextData = viewModel.getAliasValue();
                }
                // Re-registers the current LiveData as local field 0 so its later changes arrive
                // in onFieldChange0.
                updateLiveDataRegistration(0, aliasTextData);
                if (aliasTextData != null) {
                    aliasText = (String) aliasTextData.getValue();
                } else {
                    aliasText = null;
                }
            } else {
                aliasText = null;
            }
            long titleDirty = dirtyFlagsCopy & 0b110010;
            if (titleDirty != 0L) {
                LiveData existingAliasData = null;
                if (viewModel != null) {
                    existingAliasData = viewModel.getInitialAlias();
                }
                boolean isNewAlias = true;
                updateLiveDataRegistration(1, existingAliasData);
                // A non-null initial alias means an existing alias is being edited; for example, a
                // value of "home" gives the edit title, while null gives the add title.
                if ((existingAliasData != null ? (String) existingAliasData.getValue() : null) != null) {
                    isNewAlias = false;
                }
                if (titleDirty != 0L) {
                    dirtyFlagsCopy |= isNewAlias ? 128L : 64L;
                }
                Resources resources = this.headerText.getResources();
                if (isNewAlias) {
                    title = resources.getString(R.string.package_add_alias_title);
                } else {
                    title = resources.getString(R.string.package_edit_alias_title);
                }
            } else {
                title = null;
            }
            if ((dirtyFlagsCopy & 0b110100) != 0L) {
                LiveData loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, loadingData);
                // safeUnbox turns a null or unset loading value into false, so the progress bar is
                // then not shown.
                progressVisible = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                progressVisible = false;
            }
        } else {
            progressVisible = false;
            maxAliasLength = 0;
            title = null;
            aliasText = null;
        }
        if ((dirtyFlagsCopy & 0b110010) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
        if ((dirtyFlagsCopy & 0b110001) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, aliasText);
        }
        if ((dirtyFlagsCopy & 0b110000) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.inputField, maxAliasLength);
        }
        // The text-change listener and the click callback are attached only on a full rebind, not
        // on each data change.
        if ((dirtyFlagsCopy & 0b100000) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.aliasTextWatcher);
            BindingAdaptersKt.setOnClick(this.submitButton, this.callback);
        }
        if ((dirtyFlagsCopy & 0b110100) != 0L) {
            BindingAdaptersKt.setProgressVisible(this.progressBar, progressVisible);
        }
    }

}
