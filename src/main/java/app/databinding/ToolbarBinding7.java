/*
 * Abstract binding base exposing the screen's ToolbarView, with no observable-field slots reserved
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarBinding7 extends androidx.databinding.ViewDataBinding {

    public final ToolbarView toolbar;

    public ToolbarBinding7(Object component, View root, ToolbarView toolbar) {
        super(component, root, 0);
        this.toolbar = toolbar;
    }
}
