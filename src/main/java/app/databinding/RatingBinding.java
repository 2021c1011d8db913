/*
 * Holds the views of a rating screen together with the RatingArgsViewModel they show, which starts
 * as null: a back button, title and description texts, an icon, a rating bar and a submit button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingArgsViewModel;

public abstract class RatingBinding extends androidx.databinding.ViewDataBinding {
  public final ImageButton backButton;

  public final TextView ratingDescriptionText;

  public final MaterialButton submitButton;

  public final ImageView ratingIcon;

  public final TextView ratingTitleText;

  public final RatingBar ratingBar;

  public RatingArgsViewModel viewModel;

  /**
   * Parameters follow a different order from the fields, and the superclass gets zero local-field
   * slots, so nothing is observed through this base.
   */
  public RatingBinding(Object _bindingComponent, View _root, ImageButton backButton,
      MaterialButton submitButton, TextView ratingTitleText, ImageView ratingIcon,
      RatingBar ratingBar, TextView ratingDescriptionText) {
    super(_bindingComponent, _root, 0)
;    this.backButton = backButton;
    this.submitButton = submitButton;
    this.ratingTitleText = ratingTitleText;
    this.ratingIcon = ratingIcon;
    this.ratingBar = ratingBar;
    this.ratingDescriptionText = ratingDescriptionText;
  }
}
