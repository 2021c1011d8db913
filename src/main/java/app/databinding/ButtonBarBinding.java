/*
 * Abstract base for a layout with an action button, a secondary view and a content view, each held
 * in a public final field of the general View or MaterialButton type. Three constructors fill
 * these fields from different view types: a text input layout with an edit text, or two buttons
 * with a Guideline. The first constructor passes its caller's local-field count to
 * ViewDataBinding, and the other two pass zero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A plain mutable field: assigning it sets no dirty bit and requests no rebind.
   */
  public BaseViewModel viewModel;
  public final View contentView;
  public final MaterialButton actionButton;
  public final View secondaryView;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout secondaryView,
      TextInputEditText contentView,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryView = secondaryView;
    this.contentView = contentView;
    this.actionButton = actionButton;
  }

  public ButtonBarBinding(View _root, Guideline contentView, MaterialButton actionButton,
      MaterialButton secondaryView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.actionButton = actionButton;
    this.secondaryView = secondaryView;
  }

  public ButtonBarBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      MaterialButton secondaryView, Guideline contentView) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.secondaryView = secondaryView;
    this.contentView = contentView;
  }
}
