/*
 * Base for a data binding that exposes one text view, and it passes zero observed local fields to
 * the parent binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextViewBindingBase(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
