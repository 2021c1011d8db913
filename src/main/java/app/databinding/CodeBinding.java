package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * codeTitleColor and codeTitle are public fields with abstract setters. Assigning a field directly
 * skips whatever the subclass setter does.
 */
public abstract class CodeBinding extends androidx.databinding.ViewDataBinding {

  public final TextView titleView;
  public final CardView cardView;
  public final TextView codeView;
  /** cardView, the whole courier info, under the name the rating screen's binding reads. */
  public final CardView infoLayout;

  /**
   * An Integer, so it can hold null.
   */
  public Integer codeTitleColor;

  public CodeBinding(Object _bindingComponent, View _root,
      TextView titleView,
      CardView cardView,
      TextView codeView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.cardView = cardView;
    this.codeView = codeView;
    this.infoLayout = cardView;
  }

  public abstract void setCodeTitleColor(Integer codeTitleColor);

  public String codeTitle;

  public abstract void setCodeTitle(String codeTitle);

  /** The courier's name, which the title shows. */
  public void setCourierName(String courierName) {
    setCodeTitle(courierName);
  }

  /** The delivery text resource, which the second text shows. */
  public void setDeliveryTextRes(Integer deliveryTextRes) {
    setCodeTitleColor(deliveryTextRes);
  }
}
