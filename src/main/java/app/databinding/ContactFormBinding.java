/*
 * Declares an abstract binding for a title, a subtitle and their constraint-layout container, plus
 * first-name, last-name and enabled variables that subclasses turn into view state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContactFormBinding extends androidx.databinding.ViewDataBinding {
  public String mLastName;

  public String mFirstName;

  public Boolean mEnabled;
  public final TextView title;
  public final ConstraintLayout container;
  public final TextView subtitle;
  public ContactFormBinding(Object _bindingComponent, View _root
      , TextView title, ConstraintLayout container, TextView subtitle) {
    // Zero observable field slots, so none of the variables is watched for changes.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }
  public abstract void setFirstName(String FirstName);

  public abstract void setLastName(String LastName);
}
