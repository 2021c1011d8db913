package pl.com.lanlalix.mobile.app.payment.paymenterror.ui;

// Injection entry point of PaymentErrorFragment.
public interface PaymentErrorFragmentEntryPoint {
}
