/*
 * Abstract binding with no views or variables of its own; it passes zero local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {
  public EmptyBinding(View root, Object bindingComponent) {
      super(bindingComponent, root, 0);
  }
  public static final int DEFAULT_VALUE = 0;

}
