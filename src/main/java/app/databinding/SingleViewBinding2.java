/*
 * Abstract base keeping one content view and no observable fields; unlike the superclass order,
 * its constructor takes the root first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding2(View _root, View contentView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);

        this.contentView = contentView;
    }
}
