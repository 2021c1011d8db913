/*
 * Abstract data-binding base keeping one title TextView and a public text string, with zero
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;
    public String text;

    public TextBindingBase(Object _bindingComponent, View _root, TextView title) {
        super(_bindingComponent, _root, 0);
        this.titleView = title;
    }
}
