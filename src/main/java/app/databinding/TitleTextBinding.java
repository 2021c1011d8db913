/*
 * Abstract data-binding base holding one TextView and the text value that a concrete binding shows
 * in it. It registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding  {

    public static final int DEFAULT_MODE = 0;

    public final TextView textView;
    public String text;

    public TitleTextBinding(Object bindingComponent, View rootView, TextView textView) {

        super(bindingComponent, rootView, 0);
        this.textView = textView;
    }


}
