/*
 * Abstract base binding that keeps one ImageView reference; DEFAULT_VALUE 0 is passed as the
 * observable field count, so no fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconView;

    public ImageViewBinding(Object _bindingComponent, View _root, ImageView iconView) {
        super(_bindingComponent, _root, DEFAULT_VALUE);

        this.iconView = iconView;
    }
}
