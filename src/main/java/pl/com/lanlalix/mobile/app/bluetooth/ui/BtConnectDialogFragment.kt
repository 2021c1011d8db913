/*
 * Runs a Bluetooth locker connection for one waybill. It checks runtime permissions, makes sure
 * Bluetooth is on, then asks the view model to connect and reacts to the outcome streams the view
 * model exposes. onViewCreated reads the waybill and package context from the arguments. With
 * every permission granted it goes straight to ensureBluetoothEnabled; otherwise an info dialog's
 * callback sets showBtInfoDialog, and that launches the permission request. Enabling Bluetooth
 * leads to showConnectingState, which starts connectBtLocker. Success calls onConnectedListener
 * and dismisses; each failure turns the shared info panel into an error layout with a route to
 * HomeActivity.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

import databinding.DialogBtConnectBinding

import fragments.showDialog

import pl.com.lanlalix.mobile.app.base.dialogs.BluetoothInfoConnectDialog
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum

import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener

@SuppressLint("MissingPermission")
class BtConnectDialogFragment : BaseFragment<BtConnectViewModel, DialogBtConnectBinding>() {

    override val layoutId: Int = pl.com.lanlalix.mobile.app.release.R.layout.dialog_bt_connect
    override val bindingVariableId: Int = 57
    override val viewModelClass = BtConnectViewModel::class.java
    /**
     * Permissions depend on the API level: up to R the legacy BLUETOOTH and BLUETOOTH_ADMIN, from
     * S on BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and fine location on every level. listOfNotNull
     * drops the nulls, so on either side of the split the list holds three entries.
     */
    private val requiredPermissions = listOfNotNull(
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) Manifest.permission.BLUETOOTH else null,
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) Manifest.permission.BLUETOOTH_ADMIN else null,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else null,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else null,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Lazy, so the system service is looked up once, on first use, when a context is attached
     * instead of at construction.
     */
    private val bluetoothAdapterLazy by lazy {
        (getContext()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }
    private val getBluetoothAdapter
        get() = bluetoothAdapterLazy

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches the started state.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Counts as a denial only when the map is non-empty and holds at least one false. An empty
        // result map falls to the else branch and continues to ensureBluetoothEnabled.
        when {
            it.values.isNotEmpty()
                    && it.values.any { isGranted -> isGranted == false } ->
                showDialog(
                    BluetoothInfoConnectDialog.newInstance(
                        { viewModel.showBtInfoDialog.value = true },
                        packageContext
                    )
                )
            else -> ensureBluetoothEnabled()
        }
    }

    /**
     * The result code is ignored, so showConnectingState runs whether the user enabled Bluetooth
     * or declined; its own adapter and scanner check then decides what is shown.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showConnectingState()
    }

    private lateinit var waybillToConnect: String
    private lateinit var packageContext: PackageContextEnum
    /**
     * Set by the caller; receives the waybill after a successful connection.
     */
    var onConnectedListener: ((String) -> Unit)? = null

    private fun ensureBluetoothEnabled() =
        when {
            // A null adapter does not equal true, so a device without one also takes the
            // enable-request branch.
            getBluetoothAdapter?.isEnabled == true -> showConnectingState()
            else -> {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(enableBtIntent)
            }
        }

    companion object {
        private const val WAYBILL_KEY = "15"
        private const val PACKAGE_CONTEXT_KEY = "14"

        /**
         * The enum is stored by name so that onViewCreated can rebuild it with valueOf.
         */
        fun newInstance(waybill: String, packageContext: PackageContextEnum) =
            BtConnectDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(WAYBILL_KEY, waybill)
                    putString(PACKAGE_CONTEXT_KEY, packageContext.name)
                }
            }
    }

    private fun showConnectingState() {
        when {
            // bluetoothLeScanner is null while Bluetooth is off, so this branch also covers a user
            // who declined to enable it, not just a missing adapter.
            getBluetoothAdapter == null
                    || getBluetoothAdapter?.bluetoothLeScanner == null -> binding.apply {
                llBluetoothInfo.visibility = View.VISIBLE
                tvInfoTitle.setText(pl.com.lanlalix.mobile.app.release.R.string.warning)
                tvInfoMessage.visibility = View.VISIBLE
                tvInfoMessage.setText(pl.com.lanlalix.mobile.app.release.R.string.bt_no_adapter)
                ivInfoLogo.setImageResource(pl.com.lanlalix.mobile.app.release.R.drawable.bt_logo)
                btnRetry.visibility = View.GONE
                doLaterButton.visibility = View.VISIBLE
                // The retry button is hidden in this state, so the do-later button is the only way
                // forward.
                doLaterButton.setDebouncedClickListener { openHomeActivity(waybillToConnect) }
            }
            else -> {
                binding.apply {
                    llBluetoothInfo.visibility = View.VISIBLE
                    ivInfoLogo.setAnimation(pl.com.lanlalix.mobile.app.release.R.raw.open_locker_loader)
                    ivInfoLogo.playAnimation()
                    tvInfoTitle.setText(pl.com.lanlalix.mobile.app.release.R.string.bt_connecting_title)
                    tvInfoMessage.setText(pl.com.lanlalix.mobile.app.release.R.string.bt_connecting_text)
                    btnRetry.visibility = View.GONE
                    doLaterButton.visibility = View.GONE
                }

                // Starts only after the panel shows the loader; the results come back through the
                // observers registered in onViewCreated.
                viewModel.connectBtLocker(waybillToConnect, packageContext)
            }
        }
    }

    /**
     * The barcode and context name are passed under the same key strings that the fragment
     * arguments use.
     */
    private fun openHomeActivity(barcode: String) {
        Intent(requireContext(), HomeActivity::class.java).apply {
            putExtra("15", barcode)
            putExtra("14", packageContext.name)
            startActivity(this)
        }
    }

    /**
     * Shared by all four failure observers. The message line is hidden, so the title passed in
     * carries the whole error text.
     */
    private fun showBluetoothError(@StringRes res: Int) {
        binding.apply {
            llBluetoothInfo.visibility = View.VISIBLE
            tvInfoTitle.setText(res)
            tvInfoMessage.visibility = View.GONE
            btnRetry.setText(pl.com.lanlalix.mobile.app.release.R.string.try_again)
            ivInfoLogo.setImageResource(pl.com.lanlalix.mobile.app.release.R.drawable.bt_connection_error)
            doLaterButton.visibility = View.VISIBLE
            btnRetry.visibility = View.VISIBLE

            // Because this when is used as an expression, it must cover every enum value, which
            // here are PICKUP and SEND.
            val buttonTextResId = when (packageContext) {
                PackageContextEnum.PICKUP -> pl.com.lanlalix.mobile.app.release.R.string.pickup_later_button_text
                PackageContextEnum.SEND -> pl.com.lanlalix.mobile.app.release.R.string.send_later_button_text
            }
            doLaterButton.setText(buttonTextResId)

            doLaterButton.setDebouncedClickListener {
                openHomeActivity(waybillToConnect)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationProviderClient = FusedLocationProviderClient(requireContext())
        // A missing waybill becomes an empty string and a missing context falls back to PICKUP. A
        // stored name that matches no constant makes valueOf throw IllegalArgumentException.
        waybillToConnect = arguments?.getString(WAYBILL_KEY, "") ?: ""
        packageContext = arguments?.getString(PACKAGE_CONTEXT_KEY)?.let {
            PackageContextEnum.valueOf(it)
        } ?: PackageContextEnum.PICKUP

        when {
            requiredPermissions.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            } -> {
                ensureBluetoothEnabled()

                // Requests a single high-accuracy location fix.
                fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener {
                    }
            }
            else -> {
                // The info dialog is skipped only when this call returns true. A null
                // fragmentManager yields null rather than true, so the dialog is shown in that
                // case.
                if (fragmentManager?.F(requiredPermissions.toString()) != true) {
                    showDialog(
                        BluetoothInfoConnectDialog.newInstance(
                            { viewModel.showBtInfoDialog.value = true },
                            packageContext
                        )
                    )
                }
            }
        }

        // A true value from the info dialog callback launches the permission request for the whole
        // list; false or any other value dismisses.
        viewModel.showBtInfoDialog.observe(viewLifecycleOwner) {
            when (it) {
                true -> permissionsLauncher.launch(requiredPermissions.toTypedArray())
                else -> dismiss()
            }
        }
        // The waybill is reported before dismissing, so the listener runs while the fragment is
        // still attached.
        viewModel.successConnection.observe(viewLifecycleOwner) {
            onConnectedListener?.invoke(waybillToConnect)
            dismiss()
        }
        viewModel.cancelConnection.observe(viewLifecycleOwner) {
            dismiss()
        }
        // A failed scan and an empty result are shown with distinct titles.
        viewModel.failureConnectionScanFailed.observe(viewLifecycleOwner) {
            showBluetoothError(pl.com.lanlalix.mobile.app.release.R.string.bt_no_devices)
        }
        viewModel.failureConnectionDevicesNotFound.observe(viewLifecycleOwner) {
            showBluetoothError(pl.com.lanlalix.mobile.app.release.R.string.bt_devices_not_found)
        }
        // Device errors and general connection failures share the same general error title.
        viewModel.failureDevicesError.observe(viewLifecycleOwner) {
            showBluetoothError(pl.com.lanlalix.mobile.app.release.R.string.bt_general_error)
        }
        viewModel.failureConnection.observe(viewLifecycleOwner) {
            showBluetoothError(pl.com.lanlalix.mobile.app.release.R.string.bt_general_error)
        }
    }
}
