package yf

import com.google.gson.Gson
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService

/**
 * Holds what a finished locker session needs to report its shipment: the bluetooth service that
 * reads the locker's hardware data (T) and the gson that maps it (U). The pickup view model reads
 * both fields under these short names.
 */
class ShipmentRequestService(
    @JvmField val T: BluetoothService,
    @JvmField val U: Gson
)
