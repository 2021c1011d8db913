/*
 * Binds a layout that exposes only its root view and no variables.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {
    public EmptyStateBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
