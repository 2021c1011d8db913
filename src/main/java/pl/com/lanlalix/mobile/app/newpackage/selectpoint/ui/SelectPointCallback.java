/*
 * Declares no methods, so implementing it adds no behaviour to a type.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

public interface SelectPointCallback {
}
