package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one title TextView. text is a plain field with no change tracking here.
 */
public abstract class TextBindingBase extends androidx.databinding.i_2 {
    public final TextView titleView;
    public String text;

    public TextBindingBase(Object _bindingComponent, View _root, TextView title) {
        super(0, _root, _bindingComponent);
        this.titleView = title;
    }
}
