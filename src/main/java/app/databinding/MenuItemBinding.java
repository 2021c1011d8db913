/*
 * Base binding for a menu row with an icon, a badge and a title. It holds a MenuAction as the
 * row's data and a MenuItemClickListener for clicks, both set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.menu.ui.MenuItemClickListener;
import app.menu.items.MenuAction;

public abstract class MenuItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Receives clicks on this row; set through the subclass's setVariable.
     */
    public MenuItemClickListener menuViewModel;

    public MenuAction viewModel;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final TextView titleView;

    public MenuItemBinding(
            Object dataBindingComponent,
            View root,
            ImageView iconView,
            ImageView badgeView,
            TextView titleView
    ) {
        // 0 means no observable fields are tracked for a menu row.
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

}
