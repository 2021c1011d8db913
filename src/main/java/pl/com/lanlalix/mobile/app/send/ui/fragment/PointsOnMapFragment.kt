/*
 * Hosts the map and list tabs for picking a pickup station and drives the location and station
 * search. On view creation it registers a local broadcast receiver for location updates, sets up a
 * tabbed pager that cannot be swiped, and attaches observers to its PointsOnMapViewModel, which
 * the child fragments fetch as their parent-scoped shared model. It then starts LocationHelper.
 * Location broadcasts toggle loading and publish currentLocation. searchPickupStations combines
 * that location with the activity-scoped locker size to fetch stations. The receiver is registered
 * in onViewCreated and unregistered in onDestroyView.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentPointsOnMapBinding
import pager.PreviewPagerAdapter
import pl.com.lanlalix.mobile.app.base.helper.LocationHelper
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.send.viewmodel.PointsOnMapViewModel
import pl.com.lanlalix.mobile.app.release.R
import tab.TabConfigurator
import viewmodel.SizeConfirmationSharedViewModel

class PointsOnMapFragment : BaseFragment<PointsOnMapViewModel, FragmentPointsOnMapBinding>() {
    override val layoutId = R.layout.fragment_points_on_map
    override val viewModelClass = PointsOnMapViewModel::class.java
    override val bindingVariableId = 57
    /**
     * Activity scope means lockerSize comes from the same instance other fragments of this
     * activity use.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SizeConfirmationSharedViewModel::class.java]
    }
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; LocationHelper receives the launcher.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        androidx.camera.camera2.internal.f_2(this, 24)
    )

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Only intents with the action "LOCATION_BROADCAST" reach locationReceiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(locationReceiver, IntentFilter("LOCATION_BROADCAST"))

        // The pager neither saves its state nor accepts swipes, so pages change only through the
        // tabs.
        this.pager.isSaveEnabled = false
        this.pager.isUserInputEnabled = false
        this.pager.adapter = PreviewPagerAdapter(this@PointsOnMapFragment)

        TabLayoutMediator(this.tabs, this.pager, TabConfigurator(this@PointsOnMapFragment, 24))
            .attach()

        viewModel.currentLocation.observe(
            viewLifecycleOwner,
            StateObserver(this@PointsOnMapFragment, 1)
        )

        viewModel.selectedStation.observe(
            viewLifecycleOwner,
            ListObserver(this@PointsOnMapFragment, 1)
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            ListObserver(this@PointsOnMapFragment, 0)
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            StateObserver(this@PointsOnMapFragment, 0)
        )

        viewModel.pickupStations.observe(
            viewLifecycleOwner,
            ListObserver(this@PointsOnMapFragment, 2)
        )

        viewModel.pickupSelected.observe(
            viewLifecycleOwner,
            ActionObserver(this@PointsOnMapFragment, 0)
        )

        // Location lookup starts only after the receiver and all observers are in place.
        locationHelper.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view does not register the
        // receiver twice.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(locationReceiver)
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Extra "3" set to true marks a location fix with coordinates under "1" and "2"; false
            // or missing is treated as still loading.
            val isAutomaticEvent = intent.getBooleanExtra("3", false)

            if (isAutomaticEvent) {
                // Missing coordinate extras default to 0.0, so a fix without them becomes
                // LatLng(0.0, 0.0).
                val latitude = intent.getDoubleExtra("1", 0.0)
                val longitude = intent.getDoubleExtra("2", 0.0)
                LatLng(latitude, longitude)
                    .also {
                        viewModel.loading.value = false
                        viewModel.currentLocation.value = it
                    }
            } else {
                viewModel.loading.value = true
            }
        }
    }

    /**
     * Lazy so requireActivity runs on first use; the host activity must be a BaseActivity or the
     * cast throws. LocationFailedRetryAction also uses this helper.
     */
    val locationHelper by lazy {
        LocationHelper(
            requireActivity() as BaseActivity,
            permissionLauncher
        )
    }

    companion object {
        fun searchPickupStations(fragment: PointsOnMapFragment) =
            with(fragment) {

                // Returns early without fetching if either the location or the locker size is
                // still unknown, so the retry actions then do nothing.
                val latLng = viewModel.currentLocation.value ?: return@with
                val size = sharedViewModel.lockerSize.value ?: return@with

                // Clearing the list first means observers see the old stations removed before
                // fetchPickupStations delivers new ones.
                viewModel.pickupStations.value = null
                viewModel.fetchPickupStations(latLng, size)
            }
    }
}
