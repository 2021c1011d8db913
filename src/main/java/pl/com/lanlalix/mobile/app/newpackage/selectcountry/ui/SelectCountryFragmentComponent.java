package pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui;

/**
 * Entry point of the SelectCountryFragment: the fragment component (ActivityComponent) implements it. It
 * declares no members of its own.
 */
public interface SelectCountryFragmentComponent {}
