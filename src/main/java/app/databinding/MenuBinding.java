/*
 * Binds a menu layout to RecyclerListBinding, passing up only the recycler and the version text
 * view from a five-slot array that mapBindings fills using the id table below. Nothing is bound
 * from any variable, so executeBindings only clears the dirty bits, and the view models given to
 * setVariable are cast but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import menu.MenuViewModel;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class MenuBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.menu_logo, 1);
        viewIds.put(R.id.version_name_text_View, 2);
        viewIds.put(R.id.menuRecyclerView, 3);
        viewIds.put(R.id.guideline2, 4);
    }

    public MenuBinding(@NonNull View object) {
        this(object, ViewDataBinding.mapBindings(null, object, 5, null, viewIds));
    }

    private MenuBinding(View view, Object[] object) {
        super(null, view, (RecyclerView) object[3], (TextView) object[2]);
        final Guideline guideline0 = (Guideline) object[4];
        final ImageView menuLogo = (ImageView) object[1];
        ((ConstraintLayout) object[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the bits just ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 65 and 46 report true and any other id returns false. The casts throw
        // ClassCastException if a value of another type is passed.
        if(65 == variableId) {
            MenuViewModel menuViewModel = (MenuViewModel) variable;
        } else {
            if(46 != variableId) {
                return false;
            }
            HomeActivityViewModel homeActivityViewModel = (HomeActivityViewModel) variable;
        }
        return true;
    }
}
