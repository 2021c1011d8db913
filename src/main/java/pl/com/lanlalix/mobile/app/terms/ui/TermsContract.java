/*
 * Empty interface for the terms screen contract; it declares no members.
 */
package pl.com.lanlalix.mobile.app.terms.ui;

public interface TermsContract {
}
