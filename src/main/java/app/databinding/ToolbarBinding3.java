/*
 * Abstract binding for a layout whose only held view is the toolbar; it observes no fields.
 */
package app.databinding;

import android.view.View;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;

public abstract class ToolbarBinding3 extends androidx.databinding.ViewDataBinding {

  public final ToolbarView toolbar;

  public ToolbarBinding3(Object _bindingComponent, View _root,
      ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
