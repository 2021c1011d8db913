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
import tags.BindingTags;

public final class PermissionPromptBinding extends app.databinding.ActionButtonsBinding {

    /**
     * Maps view ids to array slots, with slot 0 being the root layout. goto_settings_button lands
     * in slot 4 and cancel_button in slot 5, and the constructor passes slot 5 before slot 4.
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
        this(root, androidx.databinding.i_2.n(root, 6, null, sViewsWithIds));
    }
    private PermissionPromptBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    /**
     * Sets only bit 0x4; since f() is the only place that clears it, j() stays true from
     * construction until the first f().
     */
    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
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
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * No view takes a bound value, so this only clears the flags.
     */
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
