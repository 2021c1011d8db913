/*
 * Abstract base for a binding with one title text view and the text value a subclass binds into
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding {
    public String mText;
    public final TextView titleView;

    public TitleBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
