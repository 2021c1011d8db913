package pl.com.lanlalix.mobile.app.newpackage.dialog;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class SupportedCountriesDialogKt {
    /**
     * The country list is handed over through fragment arguments, which stay with the dialog when
     * it is recreated, instead of through a constructor.
     */
    public static SupportedCountriesDialog newInstance(List supportedCountries) {
        k9_2.g(supportedCountries, "supportedCountries");
        SupportedCountriesDialog dialog = new SupportedCountriesDialog();
        UiExtensionsKt.setFragmentArguments(dialog, new SupportedCountriesDialog$Companion$newInstance$1(supportedCountries));
        return dialog;
    }
}
