/*
 * Abstract binding for two text views, with plain title and subtitle string fields that nothing
 * here ties to the views or observes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding2 extends androidx.databinding.ViewDataBinding {

  public String subtitle;
  public final TextView titleView;
  public String title;
  public final TextView subtitleView;

  public TextPairBinding2(Object _bindingComponent, View _root,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
