/*
 * Abstract data-binding base that exposes the layout's ToolbarView and registers no observable
 * fields; concrete bindings add the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarBinding2 extends ViewDataBinding  {

    public final ToolbarView toolbar;

    public ToolbarBinding2(Object bindingComponent, View rootView, ToolbarView toolbar) {
        super(bindingComponent, rootView, 0);

        this.toolbar = toolbar;
    }

}
