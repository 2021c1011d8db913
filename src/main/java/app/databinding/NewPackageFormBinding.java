/*
 * Abstract data binding base that holds 29 views of one form layout and exposes most of them under
 * a second name as well. The constructor stores each view under its first name and then assigns
 * the same object to its alias, so both fields always refer to one view; checkBox is the only view
 * without an alias. It also carries two view model slots of different types, not assigned here,
 * and reserves twelve observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.packagesummary.viewmodel.PackageSummaryViewModel;

public abstract class NewPackageFormBinding extends ViewDataBinding {
   public final AppCompatRadioButton firstRadio;
   public final ConstraintLayout rootLayout;
   public final MaterialCheckBox checkBox;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView summaryText;
   public final AppCompatRadioButton secondRadio;
   public final TextView noteText;
   public final RadioGroup radioGroup;
   public final TextView senderText;
   public final TextView recipientText;
   public final TextView addressText;
   public final TextView phoneText;
   public final TextView emailText;
   public final TextView dateText;
   public final TextView weightText;
   public final TextView sizeText;
   public final TextView priceText;
   public final TextView codeText;
   public final TextView statusText;
   public final TextView deliveryText;
   public final ImageView iconView;
   public final CardView cardView;
   public final TextView footerText;
   public final MaterialButton actionButton;
   public final TextView hintText;
   public final TextView infoText;
   public final TextView detailText;
   public final TextView extraText;
   /**
    * The same views under the names PackageSummaryBinding, the summary screen's binding, gives them
    * (checkBox has one name only).
    */
   public final AppCompatRadioButton radioBlik;
   /**
    * Same ConstraintLayout as rootLayout; the three TextViews below it are titleText, subtitleText
    * and summaryText, in that order.
    */
   public final ConstraintLayout termsInfoLayout;
   public final TextView sendPackageHeaderSubtitle;
   public final TextView infoLink;
   public final TextView singlePackageOption;
   /**
    * Same radio button as secondRadio; packageInfoText just below is noteText.
    */
   public final AppCompatRadioButton radioGooglePay;
   public final TextView packageInfoText;
   /**
    * The RadioGroup radioGroup under a second name.
    */
   public final RadioGroup payOnlineRadioButton;
   /**
    * The twelve fields from here through packageCardPostalCode alias senderText through
    * deliveryText in the same order, so packageCardAddressFifth is senderText, packageTypeSelector
    * is emailText and packageCardPostalCode is deliveryText.
    */
   public final TextView packageCardAddressFifth;
   public final TextView packageCardAddressFourth;
   public final TextView packageCardAddressSecond;
   public final TextView packageCardAddressThird;
   public final TextView packageTypeSelector;
   public final TextView packageCardPickupPoint;
   public final TextView priceInZlTv;
   /**
    * Typed as a TextView because it is the sizeText view itself.
    */
   public final TextView payByCardRadioButton;
   public final TextView packageCardAddressFirst;
   public final TextView packageCardCity;
   public final TextView packageCardStreet;
   public final TextView packageCardPostalCode;
   /**
    * paymentOptionIcon and paymentOptionsCard are iconView and cardView.
    */
   public final ImageView paymentOptionIcon;
   public final CardView paymentOptionsCard;
   /**
    * The six fields from here down alias footerText, actionButton, hintText, infoText, detailText
    * and extraText in order; for example title is hintText.
    */
   public final TextView paymentOptionText;
   public final MaterialButton payButton;
   public final TextView title;
   public final TextView packageInfoValue;
   public final TextView payMessage;
   public final TextView payMessageByLink;
   /**
    * Plain public fields, neither final nor set by this class.
    */
   public PackageSummaryViewModel packageSummaryViewModel;
   public NewPackageViewModel newPackageViewModel;

   public NewPackageFormBinding(Object components, View v, AppCompatRadioButton firstRadio, ConstraintLayout rootLayout, MaterialCheckBox checkBox, TextView titleText, TextView subtitleText, TextView summaryText, AppCompatRadioButton secondRadio, TextView noteText, RadioGroup radioGroup, TextView senderText, TextView recipientText, TextView addressText, TextView phoneText, TextView emailText, TextView dateText, TextView weightText, TextView sizeText, TextView priceText, TextView codeText, TextView statusText, TextView deliveryText, ImageView iconView, CardView cardView, TextView footerText, MaterialButton actionButton, TextView hintText, TextView infoText, TextView detailText, TextView extraText) {
      // Twelve local field slots are reserved for the observables a subclass registers.
      super(components, v, 12);
      this.firstRadio = firstRadio;
      this.rootLayout = rootLayout;
      this.checkBox = checkBox;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.summaryText = summaryText;
      this.secondRadio = secondRadio;
      this.noteText = noteText;
      this.radioGroup = radioGroup;
      this.senderText = senderText;
      this.recipientText = recipientText;
      this.addressText = addressText;
      this.phoneText = phoneText;
      this.emailText = emailText;
      this.dateText = dateText;
      this.weightText = weightText;
      this.sizeText = sizeText;
      this.priceText = priceText;
      this.codeText = codeText;
      this.statusText = statusText;
      this.deliveryText = deliveryText;
      this.iconView = iconView;
      this.cardView = cardView;
      this.footerText = footerText;
      this.actionButton = actionButton;
      this.hintText = hintText;
      this.infoText = infoText;
      this.detailText = detailText;
      this.extraText = extraText;
      // Aliases are assigned from the parameters rather than from the first-name fields, but both
      // hold the same reference, so a null parameter leaves both names null.
      this.radioBlik = firstRadio;
      this.termsInfoLayout = rootLayout;
      this.sendPackageHeaderSubtitle = titleText;
      this.infoLink = subtitleText;
      this.singlePackageOption = summaryText;
      this.radioGooglePay = secondRadio;
      this.packageInfoText = noteText;
      this.payOnlineRadioButton = radioGroup;
      this.packageCardAddressFifth = senderText;
      this.packageCardAddressFourth = recipientText;
      this.packageCardAddressSecond = addressText;
      this.packageCardAddressThird = phoneText;
      this.packageTypeSelector = emailText;
      this.packageCardPickupPoint = dateText;
      this.priceInZlTv = weightText;
      this.payByCardRadioButton = sizeText;
      this.packageCardAddressFirst = priceText;
      this.packageCardCity = codeText;
      this.packageCardStreet = statusText;
      this.packageCardPostalCode = deliveryText;
      this.paymentOptionIcon = iconView;
      this.paymentOptionsCard = cardView;
      this.paymentOptionText = footerText;
      this.payButton = actionButton;
      this.title = hintText;
      this.packageInfoValue = infoText;
      this.payMessage = detailText;
      this.payMessageByLink = extraText;
   }
}
