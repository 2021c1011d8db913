/*
 * Abstract binding whose layout holds only a ToolbarView, kept as a final field. It observes no
 * data, since its local field count is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarBinding8 extends ViewDataBinding {

	public final ToolbarView toolbarView;

	public ToolbarBinding8(Object _bindingComponent, View _root, ToolbarView toolbarView) {
		super(_bindingComponent, _root, 0);
		this.toolbarView = toolbarView;
	}

}
