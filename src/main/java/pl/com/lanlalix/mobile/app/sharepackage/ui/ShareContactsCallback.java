/*
 * Empty interface; inject casts the generated component to it for variant 0.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

public interface ShareContactsCallback {}
