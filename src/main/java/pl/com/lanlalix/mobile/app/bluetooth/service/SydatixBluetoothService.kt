package pl.com.lanlalix.mobile.app.bluetooth.service

/**
 * The Bluetooth service backed by the SydaTix locker SDK: the app's one implementation, which
 * hands out the SDK wrapper through lockerWrapper().
 */
typealias SydatixBluetoothService = BluetoothServiceImpl
