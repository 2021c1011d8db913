/*
 * Abstract base for a binding that exposes one toolbar view and observes no local fields, as the
 * zero passed up shows.
 */
package app.databinding;

import android.view.View;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ToolbarView toolbar;

    public ToolbarBaseBinding(Object obj, View view, ToolbarView toolbarView) {
        super(obj, view, 0);
        this.toolbar = toolbarView;
    }
}
