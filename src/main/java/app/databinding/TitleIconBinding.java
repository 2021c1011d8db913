/*
 * Abstract data binding base holding a layout's title text view, icon image view and root
 * ConstraintLayout as final fields that the constructor sets once; it declares no bound variables
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public TitleIconBinding(Object bindingComponent, View root,
      TextView titleView, ImageView iconView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }
}
