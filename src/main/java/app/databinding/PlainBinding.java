package app.databinding;

import android.view.View;

/**
 * A binding with no views or variables of its own beyond the root.
 */
public abstract class PlainBinding extends androidx.databinding.i_2 {

    public PlainBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
