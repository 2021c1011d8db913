/*
 * Abstract data-binding holder for a filter layout: it keeps the button and container views passed
 * in by a subclass and exposes a public FilterDto slot for the bound filter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.data.dto.FilterDto;

public abstract class FilterBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FilterDto mFilter;

  public final MaterialButton mButton;

  public final ConstraintLayout mContainer;

  public FilterBinding(Object _bindingComponent, View _root, MaterialButton mButton,
      ConstraintLayout mContainer) {
    // Passes 0 as the count of observed local fields, so this base registers no observable fields
    // of its own.
    super(_bindingComponent, _root, 0);
    this.mButton = mButton;
    this.mContainer = mContainer;
  }
}
