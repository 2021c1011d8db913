/*
 * Builds a SupportedCountriesDialog and passes the countries list to UiExtensionsKt.putExtras
 * through a SupportedCountriesBundleSetter. A null list is rejected with an exception first, while
 * an empty list is accepted.
 */
package pl.com.lanlalix.mobile.app.newpackage.dialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;

public abstract class SupportedCountriesDialogKt {
    public static SupportedCountriesDialog newInstance(List supportedCountries) {
        Intrinsics.checkNotNullParameter(supportedCountries, "supportedCountries");
        SupportedCountriesDialog dialog = new SupportedCountriesDialog();
        UiExtensionsKt.putExtras(dialog, new SupportedCountriesBundleSetter(supportedCountries));
        return dialog;
    }
}
