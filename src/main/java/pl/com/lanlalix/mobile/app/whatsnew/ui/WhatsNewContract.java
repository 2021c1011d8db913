/*
 * Empty interface for the what's-new screen contract; it declares no members.
 */
package pl.com.lanlalix.mobile.app.whatsnew.ui;

public interface WhatsNewContract {
}
