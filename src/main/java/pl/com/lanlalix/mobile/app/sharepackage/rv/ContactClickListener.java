/*
 * Declares no methods; SharedContactsActivity is passed where one is expected.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

public interface ContactClickListener {
}
