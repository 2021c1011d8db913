/*
 * Holds the views of a toolbar layout (an app bar, navigation, action and secondary buttons, a
 * notification counter and a title) as public fields for a data binding subclass; toolbar stays
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.base.view.NotificationCounterView;

public abstract class BaseToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageButton navigationButton;
    public final NotificationCounterView notificationCounter;
    public final ImageButton actionButton2;
    public final ImageButton secondaryButton;
    public final TextView titleView3;
    public ToolbarView toolbar;

    public BaseToolbarBinding(Object component, View root, ImageButton navigationButton, ImageButton actionButton2, NotificationCounterView notificationCounter, ImageButton secondaryButton, TextView titleView3, AppBarLayout appbar
    ) {
        super(component, root, 3);
            this.navigationButton = navigationButton;
            this.actionButton2 = actionButton2;
            this.notificationCounter = notificationCounter;
            this.secondaryButton = secondaryButton;
            this.titleView3 = titleView3;
            // The appbar parameter comes last in the constructor but fills appBarLayout; parameter
            // order differs from field order, so callers must follow the signature, not the field
            // list.
            this.appBarLayout = appbar;

    }

}
