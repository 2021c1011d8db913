/*
 * Empty interface; it declares no members, so implementing it adds no obligations.
 */
package pl.com.lanlalix.mobile.app.activation.ui;

public interface ActivationConfirmationActivityEntryPoint {
}
