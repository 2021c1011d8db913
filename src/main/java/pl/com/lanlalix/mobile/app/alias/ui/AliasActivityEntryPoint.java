/*
 * Empty interface; it declares no members, so implementing it adds no obligations.
 */
package pl.com.lanlalix.mobile.app.alias.ui;

public interface AliasActivityEntryPoint {
}
