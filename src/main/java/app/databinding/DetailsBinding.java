/*
 * Abstract binding for a layout with a title, a subtitle and a container view. It also keeps two
 * bound values for a subclass to apply: a zero-argument Function0 callback and a text string. The
 * 0 passed to the superclass means no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class DetailsBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final ConstraintLayout container;

  public Function0 mViewModel;

  public String mText;

  public DetailsBinding(Object _bindingComponent, View _root, TextView title,
      TextView subtitle, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }
}
