/*
 * Empty type that the package-not-fit fragment base casts its Hilt component to.
 */
package pl.com.lanlalix.mobile.app.send.view;

public interface SendPackageNotFitFragmentComponent {
}
