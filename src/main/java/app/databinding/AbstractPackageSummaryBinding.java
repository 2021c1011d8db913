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

/**
 * Views and variables of the package summary layout. The constructor takes the views in the order
 * PackageSummaryBinding passes them; priceInZlTv is looked up by id only and carries no tag.
 */
public abstract class AbstractPackageSummaryBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioBlik;
    public final ConstraintLayout termsInfoLayout;
    public final MaterialCheckBox checkBox;
    public final TextView sendPackageHeaderSubtitle;
    public final TextView infoLink;
    public final TextView singlePackageOption;
    public final AppCompatRadioButton radioGooglePay;
    public final TextView packageInfoText;
    public final RadioGroup payOnlineRadioButton;
    public final TextView packageCardAddressFifth;
    public final TextView packageCardAddressFourth;
    public final TextView packageCardAddressSecond;
    public final TextView packageCardAddressThird;
    public final TextView packageTypeSelector;
    public final TextView packageCardPickupPoint;
    public final TextView priceInZlTv;
    public final TextView payByCardRadioButton;
    public final TextView packageCardAddressFirst;
    public final TextView packageCardCity;
    public final TextView packageCardStreet;
    public final TextView packageCardPostalCode;
    public final ImageView paymentOptionIcon;
    public final CardView paymentOptionsCard;
    public final TextView paymentOptionText;
    public final MaterialButton payButton;
    public final TextView title;
    public final TextView packageInfoValue;
    public final TextView payMessage;
    public final TextView payMessageByLink;

    /** Set through setVariable id 39. */
    public NewPackageViewModel newPackageViewModel;
    /** Set through setVariable id 65. */
    public PackageSummaryViewModel packageSummaryViewModel;

    public AbstractPackageSummaryBinding(Object _bindingComponent, View _root,
            AppCompatRadioButton radioBlik, ConstraintLayout termsInfoLayout, MaterialCheckBox checkBox,
            TextView sendPackageHeaderSubtitle, TextView infoLink, TextView singlePackageOption,
            AppCompatRadioButton radioGooglePay, TextView packageInfoText, RadioGroup payOnlineRadioButton,
            TextView packageCardAddressFifth, TextView packageCardAddressFourth,
            TextView packageCardAddressSecond, TextView packageCardAddressThird,
            TextView packageTypeSelector, TextView packageCardPickupPoint, TextView priceInZlTv,
            TextView payByCardRadioButton, TextView packageCardAddressFirst, TextView packageCardCity,
            TextView packageCardStreet, TextView packageCardPostalCode, ImageView paymentOptionIcon,
            CardView paymentOptionsCard, TextView paymentOptionText, MaterialButton payButton,
            TextView title, TextView packageInfoValue, TextView payMessage, TextView payMessageByLink) {
        super(_bindingComponent, _root, 12);
        this.radioBlik = radioBlik;
        this.termsInfoLayout = termsInfoLayout;
        this.checkBox = checkBox;
        this.sendPackageHeaderSubtitle = sendPackageHeaderSubtitle;
        this.infoLink = infoLink;
        this.singlePackageOption = singlePackageOption;
        this.radioGooglePay = radioGooglePay;
        this.packageInfoText = packageInfoText;
        this.payOnlineRadioButton = payOnlineRadioButton;
        this.packageCardAddressFifth = packageCardAddressFifth;
        this.packageCardAddressFourth = packageCardAddressFourth;
        this.packageCardAddressSecond = packageCardAddressSecond;
        this.packageCardAddressThird = packageCardAddressThird;
        this.packageTypeSelector = packageTypeSelector;
        this.packageCardPickupPoint = packageCardPickupPoint;
        this.priceInZlTv = priceInZlTv;
        this.payByCardRadioButton = payByCardRadioButton;
        this.packageCardAddressFirst = packageCardAddressFirst;
        this.packageCardCity = packageCardCity;
        this.packageCardStreet = packageCardStreet;
        this.packageCardPostalCode = packageCardPostalCode;
        this.paymentOptionIcon = paymentOptionIcon;
        this.paymentOptionsCard = paymentOptionsCard;
        this.paymentOptionText = paymentOptionText;
        this.payButton = payButton;
        this.title = title;
        this.packageInfoValue = packageInfoValue;
        this.payMessage = payMessage;
        this.payMessageByLink = payMessageByLink;
    }
}
