/*
 * Binding base with only a root view: no variables, child views or observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {

    public PlainBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
