/*
 * Abstract data-binding base that holds one radio button view plus public country and handler
 * fields for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import countrylistener.CountryItemListener;
import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;

public abstract class CountryRadioBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public CountryDto country;
    public CountryItemListener countryHandler;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public CountryRadioBinding(Object _bindingComponent, View _root, AppCompatRadioButton radio) {
        // Passes 0 as the local field count, so this base tracks no observable or LiveData fields.
        super(_bindingComponent, _root, 0);
        this.radioButton = radio;
    }
}
