/*
 * Empty interface: it declares no methods; BluetoothServiceImpl implements it.
 */
package pl.com.lanlalix.mobile.app.bluetooth.service;

public interface BluetoothService {
}
