package pl.com.lanlalix.mobile.app.profile.ui;

/**
 * Declares no methods; implementing it adds no obligations.
 */
public interface DeleteAccountListener {
}
