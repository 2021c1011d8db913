/*
 * Runs a locker connection screen that checks permissions, makes sure Bluetooth is on, loads
 * shipment data and hands it to the locker SDK wrapper to connect. onViewCreated reads the waybill
 * and package context from the arguments, attaches the view-model observers and starts
 * checkPermissions. From there, ensureBluetoothReady either calls startConnecting or asks the
 * system to enable Bluetooth, and each launcher callback re-enters ensureBluetoothReady.
 * startConnecting asks the view model for shipment data, and its navigationEvent carries the
 * shipment into the wrapper. Every screen state reuses the same binding views, so each state sets
 * the visibility of every button it relies on.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.sydatix.infinity.ble.sdk.a_2 as BleLockerWrapper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BluetoothBinding
import connection.LockerStateReceiver as StateReceiver
import java.util.Locale
import config.DeviceEntry as KeyEntry
import pl.com.lanlalix.mobile.app.base.dialogs.BluetoothInfoConnectDialogFactory
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.bluetooth.service.SydatixBluetoothService
import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import scanning.DeviceScanner
import sdkutil.SdkLog
import app.activitylog.ActivityLogDatabase
import timber.log.Timber

/**
 * Drives one locker connection: permissions, then Bluetooth on, then shipment data, then a SydaTix
 * SDK connect. Every failure ends in an error screen whose later button returns to the home
 * screen.
 */
@AndroidEntryPoint
class BtConnectFragment : HiltBaseFragment<BtConnectViewModel, BluetoothBinding>() {

    override val layoutId: Int = R.layout.dialog_bt_connect
    override val bindingVariableId: Int = 65
    override val viewModel: BtConnectViewModel by viewModels()

    /**
     * Fixed at construction. API 30 and below need the legacy Bluetooth permissions plus fine
     * location, while API 31 and above need the runtime scan and connect permissions.
     * checkPermissions and the launcher share this list, so the check and the request always cover
     * the same set.
     */
    private val permissions = buildList {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            add(Manifest.permission.BLUETOOTH)
            add(Manifest.permission.BLUETOOTH_ADMIN)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            add(Manifest.permission.BLUETOOTH_SCAN)
            add(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    /**
     * Assigned in onViewCreated before checkPermissions runs, because ensureBluetoothReady can be
     * reached synchronously from there and reads it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Becomes an empty string when the argument is absent; it is passed on unchanged to
     * loadShipmentData, SendActivity and HomeActivity.
     */
    private lateinit var waybillToConnect: String
    /**
     * Falls back to PICKUP when the argument is absent; valueOf throws IllegalArgumentException
     * for a string that is not a constant name.
     */
    private lateinit var packageContext: PackageContextEnum
    /**
     * Must be assigned by the host before deviceList emits, otherwise invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDeviceConnected: (String) -> Unit
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. A single denied entry in the result map is enough to show the
     * permission error.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.all { it.value }) {
            ensureBluetoothReady()
        } else {
            showError(R.string.text_no_bluetooth_permission)
        }
    }

    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ensureBluetoothReady()
    }

    /**
     * Resolved on first use, which happens after attach, inside ensureBluetoothReady or
     * startConnecting. The adapter can be null on hardware without Bluetooth, so callers use safe
     * calls.
     */
    private val bluetoothAdapter by lazy {
        val btManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btManager.adapter
    }

    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Goes back through ensureBluetoothReady, which re-reads isEnabled instead of trusting
            // the result code alone.
            ensureBluetoothReady()
        } else {
            showError(R.string.enable_bluetooth_text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // Both a missing key and null arguments yield an empty string.
        waybillToConnect = arguments?.getString("15", "") ?: ""
        packageContext =
            arguments?.getString("14")?.let {
                PackageContextEnum.valueOf(it)
            } ?: PackageContextEnum.PICKUP
        checkPermissions()
        // Each emitted device string is forwarded as-is to the host callback.
        viewModel.deviceList.observe(viewLifecycleOwner) { connectedDevice ->
            onDeviceConnected.invoke(connectedDevice)
        }
        // The emitted value itself is ignored; any emission opens SendActivity for the same
        // waybill.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val sendIntent = Intent(this@BtConnectFragment.context, SendActivity::class.java)
            sendIntent.putExtra("15", waybillToConnect)
            sendIntent.putExtra("26", true)
            startActivity(sendIntent)
        }
        // A non-null state is a string resource id shown through the error screen; null is
        // skipped.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            if (screenState != null) {
                showError(screenState)
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { shipment ->
            if (Timber.treeCount > 0) {
                Timber.d("connect to sydatix call: $shipment")
            }
            // The wrapper parses this JSON back into locker data, so the shipment reaches the SDK
            // only in serialized form.
            val jsonData = viewModel.gson.toJson(shipment)
            // This cast throws ClassCastException unless bluetoothService is a
            // SydatixBluetoothService.
            val wrapper = (viewModel.bluetoothService as SydatixBluetoothService).lockerWrapper()
            // Connects to the locker through the SydaTix SDK
            if (!wrapper.isConnectBlocked) {
                SdkLog.debug("SydaTix", "Wrapper connect-bleLockerData executed")
                val lockerData = wrapper.parseLockerData(jsonData)
                // Stored even when parsing returns null; a null result then skips every later
                // step.
                wrapper.lockerData = lockerData
                if (lockerData != null) {
                    wrapper.sdkConfig = lockerData.readSdkConfig()
                    val serverUrl = wrapper.sdkConfig.serverUrl
                    // A non-empty server URL replaces the activity-log base URL and nulls
                    // apiClient, so the old client is not kept alongside the new URL.
                    if (serverUrl != null && serverUrl.length > 0) {
                        ActivityLogDatabase.baseUrl = wrapper.sdkConfig.serverUrl
                        ActivityLogDatabase.apiClient = null
                    }
                    val hardware = wrapper.lockerData.hardware
                    if (hardware != null) {
                        wrapper.hardwareId = hardware.g as String
                        wrapper.hardwareLabel = hardware.f as String
                    }
                    val keyEntries = wrapper.sdkConfig.keyEntries
                    if (keyEntries != null && keyEntries.size > 0) {
                        // The loop keeps going after a match, so with duplicate hardware ids the
                        // last match wins. For example, entries A, B, A2 with the same id as A and
                        // A2 leave accessKey set to A2's key. With no match, accessKey keeps its
                        // previous value.
                        for (i in 0 until wrapper.sdkConfig.keyEntries.size) {
                            if ((wrapper.sdkConfig.keyEntries[i] as KeyEntry).hardwareId.contentEquals(wrapper.hardwareId)) {
                                wrapper.accessKey = (wrapper.sdkConfig.keyEntries[i] as KeyEntry).accessKey
                            }
                        }
                    }
                    // Runs only after accessKey has been chosen, so the applied configuration sees
                    // the matched key.
                    wrapper.applySdkConfig()
                    val wrapperContext = wrapper.context
                    // The prerequisite checks run in order, and only the first one that fails is
                    // reported through listener.onError with false. Location permission is
                    // required only below API 31. For example, on API 30 without fine location the
                    // code reports -13, even if Bluetooth is also off.
                    val locationPermissionMissing = Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(wrapperContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED
                    val listener = wrapper.listener
                    if (locationPermissionMissing) {
                        SdkLog.debug("error code", "ERROR_LOCATION_PERMISSION_NOT_GRANTED: -13")
                        listener.onError(-13, false)
                    } else if (!BleLockerWrapper.isLocationEnabled(wrapperContext)) {
                        SdkLog.debug("error code", "ERROR_LOCATION_SERVICES_DISABLE: -12")
                        listener.onError(-12, false)
                    } else if (BleLockerWrapper.isBluetoothPermissionMissing(wrapperContext)) {
                        SdkLog.debug("error code", "ERROR_BLUETOOTH_PERMISSION_NOT_GRANTED: -14")
                        listener.onError(-14, false)
                    } else {
                        // This check reads the default adapter, not the fragment's lazy adapter.
                        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                        if (!(defaultAdapter != null && defaultAdapter.isEnabled)) {
                            SdkLog.debug("error code", "ERROR_BLUETOOTH_DISABLE: -4")
                            listener.onError(-4, false)
                        } else {
                            // The null checks register each receiver once per wrapper, so repeated
                            // navigation events do not register duplicates.
                            if (wrapper.bluetoothStateReceiver == null) {
                                wrapper.bluetoothStateReceiver = StateReceiver(wrapper, 1)
                                wrapperContext.registerReceiver(
                                    wrapper.bluetoothStateReceiver,
                                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                                )
                            }
                            if (wrapper.connectivityReceiver == null) {
                                wrapper.connectivityReceiver = StateReceiver(wrapper, 0)
                                wrapperContext.registerReceiver(
                                    wrapper.connectivityReceiver,
                                    IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                                )
                            }
                            // A null service point id is replaced with an empty string before it
                            // is logged.
                            if (wrapper.currentServicePointId == null) {
                                wrapper.currentServicePointId = ""
                            }
                            // The uid is uppercased with the default locale; the comparisons below
                            // ignore case anyway.
                            val uid = (wrapper.lockerData.hardware.d_3 as String).uppercase(Locale.getDefault())
                            SdkLog.debug(
                                "SydaTix",
                                "connect-bleLockerData - currentServicePointID: ${wrapper.currentServicePointId}" +
                                    ", newSpId: ${wrapper.lockerData.servicePointId}, uid: $uid" +
                                    ", sdkConfig.clearLogType: ${wrapper.sdkConfig.clearLogType}" +
                                    ", sdkConfig.enableSyncSdkLogs: ${wrapper.sdkConfig.enableSyncSdkLogs}",
                            )
                            val isConnected = wrapper.isConnected
                            val connectionManager = wrapper.connectionManager
                            // There are three cases. A connection to a different uid is
                            // disconnected, the manager is reset, the session is cleared and the
                            // new uid is connected. The same uid only reports status 2. No
                            // connection means reset and connect. For example, a connectedUid of
                            // ab12 and a uid of AB12 count as the same.
                            if (isConnected && !wrapper.connectedUid.equals(uid, ignoreCase = true)) {
                                SdkLog.debug("SydaTix", "SDK disconnecting device " + wrapper.connectedUid)
                                connectionManager.disconnect(wrapper.connectedUid)
                                connectionManager.reset()
                                wrapper.isSessionReady = false
                                connectionManager.connect(uid)
                            } else if (wrapper.isConnected && wrapper.connectedUid.equals(uid, ignoreCase = true)) {
                                listener.onStatus(2, uid)
                                SdkLog.debug("hardware already connected", uid)
                            } else if (!wrapper.isConnected) {
                                connectionManager.reset()
                                wrapper.isSessionReady = false
                                connectionManager.connect(uid)
                            }
                            // Runs after the connect request; an empty found-device list zeroes
                            // both the retry and the attempt counters.
                            if ((connectionManager.scanner as DeviceScanner).foundDevices.size <= 0) {
                                wrapper.retryCount = 0
                                wrapper.attemptCount = 0
                            }
                        }
                    }
                }
            }
        }
        // Any progress emission calls startConnecting again, which reloads the shipment data.
        viewModel.progressStateReadOnly.observe(viewLifecycleOwner) {
            startConnecting()
        }
        // Shows the success state with both buttons hidden, then leaves navigation to the view
        // model's timeout.
        viewModel.pairingStateReadOnly.observe(viewLifecycleOwner) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.animationView.setImageResource(R.drawable.ok_icon)
            binding.messageText.setText(R.string.bt_connected)
            binding.titleText.text = ""
            binding.doLaterButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            viewModel.moveToNextScreenAfterTimeout()
        }
    }

    /**
     * Every permission must already be granted; otherwise an info dialog is shown first, and only
     * its action launches the system request.
     */
    private fun checkPermissions() {
        val hasAllPermissions = permissions.all { permission ->
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        }

        if(hasAllPermissions) {
            ensureBluetoothReady()
        } else {
            val dialog = BluetoothInfoConnectDialogFactory.create(
                { permissionsLauncher.launch(permissions.toTypedArray()) },
                packageContext,
            )
            showChildDialog(dialog)
        }
    }

    /**
     * getBluetoothLeScanner returns null when Bluetooth is off or unavailable. In that case only
     * the warning and a later button are shown, and no shipment load starts.
     */
    private fun startConnecting() {
        if (bluetoothAdapter?.bluetoothLeScanner != null) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.animationView.setAnimation(R.raw.open_locker_loader)
            binding.animationView.playAnimation()
            binding.messageText.setText(R.string.bt_connecting_title)
            binding.titleText.setText(R.string.bt_connecting_text)
            binding.secondaryButton.visibility = View.GONE
            binding.doLaterButton.visibility = View.GONE
            viewModel.loadShipmentData(waybillToConnect, packageContext)
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.messageText.setText(R.string.warning)
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setText(R.string.bt_no_adapter)
            binding.animationView.setImageResource(R.drawable.bt_logo)
            binding.secondaryButton.visibility = View.GONE
            binding.doLaterButton.visibility = View.VISIBLE
            binding.doLaterButton.setDebouncedClickListener {
                openHomeActivity(waybillToConnect)
            }
        }
    }

    /**
     * The extras use the same keys this fragment reads from its arguments, so HomeActivity
     * receives the same waybill and context.
     */
    private fun openHomeActivity(waybillToConnect: String) {
        val intent = Intent(requireContext(), HomeActivity::class.java).apply {
            putExtra("15", waybillToConnect)
            putExtra("14", packageContext.name)
        }
        startActivity(intent)
    }

    /**
     * Both branches fall through to the location fetch, since the enable request completes
     * asynchronously. The fetch only runs when fine location is granted, and the last location it
     * delivers may be null.
     */
    private fun ensureBluetoothReady() {
        if (bluetoothAdapter?.isEnabled == true) {
            startConnecting()
        } else {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                    viewModel.lastLocation = it
                }
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Resets every shared view, because the previous state may have hidden or replaced any of
     * them.
     */
    private fun showError(error: Int) {
        binding.rootLayout.visibility = View.VISIBLE
        binding.messageText.setText(error)
        binding.titleText.visibility = View.GONE
        binding.secondaryButton.setText(R.string.try_again)
        binding.animationView.setImageResource(R.drawable.ic_bt_connection_error)
        binding.doLaterButton.visibility = View.VISIBLE
        binding.secondaryButton.visibility = View.VISIBLE

        // PICKUP gets the pickup label; every other context gets the send label.
        val laterButton = when (packageContext) {
            PackageContextEnum.PICKUP -> R.string.pickup_later_button_text
            else -> R.string.send_later_button_text
        }
        binding.doLaterButton.setText(laterButton)
        binding.doLaterButton.setDebouncedClickListener {
            openHomeActivity(waybillToConnect)
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
