/*
 * Base for a layout binding holding a toolbar and a content view, with a tip payment view model
 * slot for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel;

public abstract class ToolbarBinding6 extends ViewDataBinding {

  public TipPaymentViewModel viewModel;
  public final View contentView;
  public final ToolbarView toolbar;

  public ToolbarBinding6(Object _bindingComponent, View _root, View contentView,
      ToolbarView toolbar) {
    // The 1 reserves one observable field slot for subclasses.
    super(_bindingComponent, _root, 1);
    this.contentView = contentView;
    this.toolbar = toolbar;
  }
}
