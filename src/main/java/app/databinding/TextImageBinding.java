/*
 * Abstract base for a notification item binding. It holds title, subtitle, icon and footer views,
 * a NotificationDto and a NotificationClickListener for subclasses to bind. DEFAULT_VALUE 0 is
 * passed as the observable field count, so no LiveData or observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.NotificationDto;
import listener.NotificationClickListener;

public abstract class TextImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final TextView footerView;

    public NotificationDto dataHolder;

    public NotificationClickListener viewModelState;

    public TextImageBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, ImageView iconView, TextView footerView) {
        super(_bindingComponent, _root, DEFAULT_VALUE);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.footerView = footerView;
    }
}
