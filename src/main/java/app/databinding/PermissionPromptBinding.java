/*
 * Binds a permission prompt whose icon, two texts and two buttons are found by view id; its two
 * variables are accepted but never written to any view, so executeBindings only clears the dirty
 * flags. The constructor's invalidateAll sets one bit so that a first pass still runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.permissionsettings.ui.PermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.release.R;
import settings.PermissionSettingsViewModel;

public final class PermissionPromptBinding extends app.databinding.ActionButtonsBinding {

    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.primary_text_view, 2);
        sViewsWithIds.put(R.id.secondary_text_view, 3);
        sViewsWithIds.put(R.id.goto_settings_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public PermissionPromptBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private PermissionPromptBinding(View root, Object[] bindings) {
        // Slot 5 (cancel_button) is passed before slot 4 (goto_settings_button), and the last view
        // argument is null.
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4; since executeBindings() is the only place that clears it, hasPendingBindings() stays true from
     * construction until the first executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 65 return true after a cast that throws ClassCastException on a wrong type;
        // they set no bit and request no rebind. Any other id returns false.
        if (1 == variableId) {
            PermissionSettingsActivity activity = (PermissionSettingsActivity) (Object) variable;
        }
        else if (65 == variableId) {
            PermissionSettingsViewModel values = (PermissionSettingsViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
