package app.databinding;

import android.view.View;

import androidx.databinding.i_2;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

/**
 * Holds only the toolbar view; this holder has no variable field.
 */
public abstract class ToolbarBinding8 extends i_2 {

	public final ToolbarView toolbarView;

	public ToolbarBinding8(Object _bindingComponent, View _root, ToolbarView toolbarView) {
		super(0, _root, _bindingComponent);
		this.toolbarView = toolbarView;
	}

}
