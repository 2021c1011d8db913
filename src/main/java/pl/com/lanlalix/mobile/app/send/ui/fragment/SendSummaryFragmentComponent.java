/*
 * Empty type that the summary fragment base casts its Hilt component to.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment;

public interface SendSummaryFragmentComponent {

}
