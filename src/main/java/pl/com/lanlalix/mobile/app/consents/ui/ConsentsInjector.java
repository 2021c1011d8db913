/*
 * Empty interface with no members.
 */
package pl.com.lanlalix.mobile.app.consents.ui;

public interface ConsentsInjector {
}
