/*
 * Empty type that the result fragment base casts its Hilt component to.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment;

public interface SendResultFragmentComponent {
}
