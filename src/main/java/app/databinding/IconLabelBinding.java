/*
 * Abstract binding that holds an icon and a label view of one layout. It registers no observable
 * fields, so any binding work belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public IconLabelBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }
}
