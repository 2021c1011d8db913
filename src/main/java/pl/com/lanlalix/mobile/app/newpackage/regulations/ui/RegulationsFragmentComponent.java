package pl.com.lanlalix.mobile.app.newpackage.regulations.ui;

/**
 * Entry point of the RegulationsFragment: the fragment component (ActivityComponent) implements it. It
 * declares no members of its own.
 */
public interface RegulationsFragmentComponent {}
