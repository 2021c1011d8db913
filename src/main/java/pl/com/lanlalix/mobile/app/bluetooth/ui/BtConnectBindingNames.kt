package pl.com.lanlalix.mobile.app.bluetooth.ui

import app.databinding.BluetoothBinding
import com.google.android.material.button.MaterialButton

/**
 * The connect screen's "do it later" button: the binding's primary button, which the screen shows
 * with the later text beside the retry (secondary) button.
 */
val BluetoothBinding.doLaterButton: MaterialButton
    get() = primaryButton
