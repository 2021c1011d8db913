/*
 * Abstract binding for a rating form with close and submit buttons, several texts, three cards, a
 * comment input, a progress bar and a rating list, plus the rating view model for a subclass. The
 * constructor stores each view under one set of names and then again under a second set, so each
 * pair of fields refers to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel;

public abstract class RatingFormBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final MaterialButton submitButton;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final CardView firstCard;

  public final CardView secondCard;

  public final TextView commentHint;

  public final TextView footerText;

  public final ProgressBar progressBar;

  public final View divider;

  public final TextInputEditText commentInput;

  public final TextInputLayout commentLayout;

  public final RecyclerView ratingList;

  public final CardView thirdCard;

  public final ConstraintLayout rootLayout;

  public RatingViewModel mViewModel;

  /** Views of the rating screen above, under the names the screen's binding reads them. */
  public final LinearLayout courierInfoLayout;

  public final CardView largeTipCard;

  public final CardView mediumTipCard;

  public final CardView smallTipCard;

  public final TextView packageNumberText;

  public final ConstraintLayout tipsLayout;

  public final RecyclerView ratingRecyclerView;

  public RatingFormBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, MaterialButton submitButton,
      LinearLayout container, TextView titleText, TextView subtitleText,
      TextView descriptionText, CardView firstCard, CardView secondCard,
      TextView commentHint, TextView footerText,
      ProgressBar progressBar, View divider,
      TextInputEditText commentInput, TextInputLayout commentLayout,
      RecyclerView ratingList, CardView thirdCard,
      ConstraintLayout rootLayout) {
    // Five observable fields are tracked for this layout, so the framework keeps five listener
    // slots for the subclass to register.
    super(_bindingComponent, _root, 5);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.commentHint = commentHint;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.divider = divider;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.ratingList = ratingList;
    this.thirdCard = thirdCard;
    this.rootLayout = rootLayout;
    // Each alias is the same object as a field above. courierInfoLayout is container, and the
    // large, medium and small tip cards are firstCard, secondCard and thirdCard. packageNumberText
    // is commentHint, tipsLayout is rootLayout and ratingRecyclerView is ratingList.
    this.courierInfoLayout = container;
    this.largeTipCard = firstCard;
    this.mediumTipCard = secondCard;
    this.smallTipCard = thirdCard;
    this.packageNumberText = commentHint;
    this.tipsLayout = rootLayout;
    this.ratingRecyclerView = ratingList;
  }
}
