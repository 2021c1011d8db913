/*
 * Declares an abstract binding for a receiver address form and holds the views a subclass binds.
 * These are text inputs with their TextInputLayout wrappers for name, phone, company, postal code,
 * street, city and region, separate error text views for five of those fields, a region selector,
 * a street card, an address container and a next button. It also carries a receiver-data view
 * model and a new-package view model. The constructor only stores the views and assigns neither
 * view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class ReceiverDataFormBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputLayout nameLayout;
  public final TextInputEditText nameInput;
  public final TextInputLayout phoneLayout;
  public final TextInputEditText phoneInput;
  public final TextView regionSelectorView;
  public final TextInputEditText postalCodeInput;
  public final TextInputLayout postalCodeLayout;
  public final CardView streetCard;
  public final TextInputEditText streetInput;
  public final TextInputLayout streetLayout;
  public final MaterialButton nextButton;
  public final TextInputEditText cityInput;
  public final TextInputLayout cityLayout;
  public final LinearLayout addressContainer;
  public final TextView cityErrorView;
  public final TextView companyErrorView;
  public final TextView streetErrorView;
  public final TextView phoneErrorView;
  public final TextView postalCodeErrorView;
  public final TextInputLayout companyLayout;
  public final TextInputEditText companyInput;
  public final TextInputLayout regionLayout;
  public final TextInputEditText regionInput;
  /**
   * Left null by the constructor, so any code that reads it must handle null until it is assigned.
   */
  public ReceiverDataViewModel mReceiverViewModel;

  public NewPackageViewModel mPackageViewModel;
  /**
   * Views are stored in parameter order, so a caller that passes views out of that order would
   * swap fields of the same type without any cast error, for example nameInput and phoneInput.
   */
  public ReceiverDataFormBinding(Object _bindingComponent, View _root
      , TextInputLayout nameLayout, TextInputEditText nameInput, TextInputLayout phoneLayout,
      TextInputEditText phoneInput, TextView regionSelectorView, TextInputEditText postalCodeInput,
      TextInputLayout postalCodeLayout, CardView streetCard, TextInputEditText streetInput,
      TextInputLayout streetLayout, MaterialButton nextButton, TextInputEditText cityInput,
      TextInputLayout cityLayout, LinearLayout addressContainer, TextView cityErrorView,
      TextView companyErrorView, TextView streetErrorView, TextView phoneErrorView,
      TextView postalCodeErrorView, TextInputLayout companyLayout, TextInputEditText companyInput,
      TextInputLayout regionLayout, TextInputEditText regionInput) {
    // 19 sets the number of observable field slots this binding owns, so any slot id used to
    // register LiveData must be below 19.
    super(_bindingComponent, _root, 19);
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.regionSelectorView = regionSelectorView;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLayout = postalCodeLayout;
    this.streetCard = streetCard;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.nextButton = nextButton;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.addressContainer = addressContainer;
    this.cityErrorView = cityErrorView;
    this.companyErrorView = companyErrorView;
    this.streetErrorView = streetErrorView;
    this.phoneErrorView = phoneErrorView;
    this.postalCodeErrorView = postalCodeErrorView;
    this.companyLayout = companyLayout;
    this.companyInput = companyInput;
    this.regionLayout = regionLayout;
    this.regionInput = regionInput;
  }
}
