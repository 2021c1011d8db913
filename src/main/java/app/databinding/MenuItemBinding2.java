/*
 * Binds one menu row to a MenuAction. executeBindings() copies the action's divider flag and its
 * icon and title resources onto the row, and uses text_hint and hides iconView when the action is
 * a LogoutMenuItem. A click on the row goes through clickListener to _internalCallbackOnClick(),
 * which posts the current action to redirectEvents of the HomeActivityViewModel. The action and
 * the click listener arrive through setVariable() and are read at pass time or at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import listener.ActionListener;
import callback.BindingCallback;
import app.menu.items.LogoutMenuItem;
import app.menu.items.MenuAction;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;
import pl.com.lanlalix.mobile.app.menu.ui.MenuItemClickListener;
import pl.com.lanlalix.mobile.app.release.R;

public final class MenuItemBinding2 extends MenuItemBinding implements ActionListener {
    /**
     * Wraps this binding as its ActionListener. executeBindings() installs it on rootLayout on a
     * full rebind, and the same final instance serves for the binding's lifetime.
     */
    public final BindingCallback clickListener;
    /**
     * Bit 1 is the menu action set (id 31), bit 2 is the click listener set (id 35), and bit 4 is
     * a full rebind from invalidateAll(). Mask 5 = 4|1 drives every view update.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    public MenuItemBinding2(View root) {
        // Five slots: 0 is the root layout, 1 and 3 are the two images, 2 is the title text and 4
        // is the divider.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private MenuItemBinding2(View root, Object[] objArr) {
        super(null, root, (ImageView) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        View view = (View) objArr[4];
        this.dividerView = view;
        view.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the library look it up from the view.
        // invalidateAll() then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override // listener.ActionListener
    public final void _internalCallbackOnClick(int sourceId) {
        MenuAction menuAction = this.viewModel;
        MenuItemClickListener menuItemClickListener = this.menuViewModel;
        // With no click listener set, the click is dropped. Otherwise checkNotNullParameter throws
        // when no MenuAction has been set. postValue() lets the action reach redirectEvents
        // observers on the main thread whatever thread calls it.
        if (menuItemClickListener != null) {
            Intrinsics.checkNotNullParameter(menuAction, "item");
            ((HomeActivityViewModel) menuItemClickListener.fragment.profileViewModel.getValue()).redirectEvents.postValue(menuAction);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        int titleColor;
        int iconRes;
        boolean showIcon;
        int titleRes;
        boolean showDivider = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuAction menuAction = this.viewModel;
        if ((5 & dirty) != 0) {
            // instanceof is false for null, so an unset action renders like a normal row.
            boolean isLogout = menuAction instanceof LogoutMenuItem;
            if ((dirty & 5) != 0) {
                if (isLogout) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // A null action leaves the divider off and both resource ids at 0.
            if (menuAction != null) {
                showDivider = menuAction.showDivider;
                iconRes = menuAction.iconRes;
                titleRes = menuAction.titleRes;
            } else {
                iconRes = 0;
                titleRes = 0;
            }
            // Example: a LogoutMenuItem gives text_hint and showIcon false, and any other action
            // gives text_primary and showIcon true. iconRes goes to badgeView, not iconView.
            titleColor = getColorFromResource(this.titleView, isLogout ? R.color.text_hint : R.color.text_primary);
            showIcon = !isLogout;
        } else {
            titleRes = 0;
            iconRes = 0;
            showIcon = false;
            titleColor = 0;
        }
        // This block runs only on bit 4. Setting the click listener (bit 2) rewrites no view,
        // because the click handler reads menuViewModel when the click happens.
        if ((4 & dirty) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((5 & dirty) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.dividerView, showDivider, null);
            BindingAdaptersKt.setVisibleOrHidden(this.iconView, showIcon, null);
            BindingAdaptersKt.setImageResourceId(this.badgeView, iconRes);
            this.titleView.setTextColor(titleColor);
            this.titleView.setText(titleRes);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through setVariable().
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (31 != i) {
            if (35 != i) {
                return false;
            }
            // Values arrive typed as Object. The cast throws unless a MenuItemClickListener
            // is passed for id 35 and a MenuAction for id 31.
            menuViewModel = (MenuItemClickListener) (Object) baseViewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        viewModel = (MenuAction) (Object) baseViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
        return true;
    }
}
