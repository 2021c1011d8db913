/*
 * Empty entry-point interface; HiltBaseFragment casts the fragment's component to it during
 * attach.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui;

public interface BtConnectFragmentEntryPoint {
}
