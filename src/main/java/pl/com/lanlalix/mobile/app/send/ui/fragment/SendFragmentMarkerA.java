/*
 * Declares an empty interface; it has no methods, constants or supertypes.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment;

public interface SendFragmentMarkerA {

}
