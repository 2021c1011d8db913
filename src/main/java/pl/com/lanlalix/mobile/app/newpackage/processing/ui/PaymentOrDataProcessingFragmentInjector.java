package pl.com.lanlalix.mobile.app.newpackage.processing.ui;

/**
 * Entry point of the PaymentOrDataProcessingFragment: the fragment component (ActivityComponent) implements it. It
 * declares no members of its own.
 */
public interface PaymentOrDataProcessingFragmentInjector {}
