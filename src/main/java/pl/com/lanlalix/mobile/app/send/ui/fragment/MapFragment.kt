/*
 * Shows pickup stations on a Google map and shares the station list with the parent fragment
 * through its PointsOnMapViewModel. After the view is created, the map is requested
 * asynchronously. When it is ready, onMapReady turns on the my-location layer if either location
 * permission is granted, then attaches LiveData observers and a marker click listener.
 * selectMarker treats a marker's Int tag as an index into the shared station list, swaps icons
 * between the selected and unselected layouts, and records the choice in this fragment's own view
 * model. Marker icons are made by rendering an inflated layout into a bitmap.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import databinding.FragmentMapBinding
import extension.showDialog
import marker.MarkerObserver
import observer.ModelObserver
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.send.ui.dialog.SydatixUnavailableDialog
import pl.com.lanlalix.mobile.app.send.viewmodel.PointsOnMapViewModel
import pl.com.lanlalix.mobile.app.release.R
import station.PickupStationsObserver
import viewmodel.MapViewModel

class MapFragment : BaseFragment<MapViewModel, FragmentMapBinding>(), OnMapReadyCallback {
    override val layoutId = R.layout.fragment_map
    override val viewModelClass = MapViewModel::class.java
    override val bindingVariableId = 57
    /**
     * Scoped to the parent fragment, so MapFragment must be hosted as a child fragment; lazy means
     * requireParentFragment runs only on first use, after attach.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[PointsOnMapViewModel::class.java]
    }

    fun selectMarker(marker: Marker) {
        // Every marker reaching here must carry an Int tag holding its index in the station list,
        // otherwise the cast throws.
        val selectedIndex = marker.tag as Int

        // If the list is unset or the index is out of range, getOrNull yields null and the tap is
        // ignored with no icon change.
        sharedViewModel.pickupStations.value?.getOrNull(selectedIndex)?.let { selected ->
            if (selected.sydatixState == 0) {
                showDialog(this, SydatixUnavailableDialog())
                return
            }

            // Null when nothing is selected yet or the old tag is not an Int; that null becomes -1
            // below, which getOrNull rejects, so no reset happens.
            val currentMarkerIndex = viewModel.selectedMarker?.tag as? Int

            // The old marker is reset only if its index still resolves in the current list, e.g.
            // an old index 5 against a list of 3 stations skips the reset.
            sharedViewModel.pickupStations.value?.getOrNull(currentMarkerIndex ?: -1)
                ?.let { previous ->
                    viewModel.selectedMarker
                        ?.setIcon(createMarkerIcon(this, R.layout.layout_unselected_marker))
                }

            // Tapping the already selected marker resets it to unselected and then immediately
            // back to selected.
            marker.setIcon(createMarkerIcon(this, R.layout.layout_selected_marker))

            // The marker is kept so the next selection can restore its unselected icon.
            viewModel.selectedStation.value = selected
            viewModel.selectedMarker = marker
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds to the parent's shared view model, not this fragment's MapViewModel.
        this.viewModel = sharedViewModel

        // The cast assumes the R.id.map child is a SupportMapFragment; onMapReady is called back
        // later, once the map is available.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this@MapFragment)
    }

    override fun onMapReady(map: GoogleMap) = with(map) {
        uiSettings.isMyLocationButtonEnabled = false

        // Either fine or coarse permission is enough; with neither, the my-location layer stays
        // off, since enabling it without permission throws a SecurityException.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isMyLocationEnabled = true
        }

        // Observers are registered only after the map exists and are tied to the view lifecycle,
        // so they stop when the view is destroyed.
        sharedViewModel.pickupStations.observe(
            viewLifecycleOwner,
            PickupStationsObserver(this@MapFragment, this, 2)
        )

        viewModel.markerClicks.observe(
            viewLifecycleOwner, MarkerObserver(this@MapFragment, 1)
        )

        sharedViewModel.pickupSelected.observe(
            viewLifecycleOwner,
            ModelObserver(this@MapFragment, 27)
        )

        viewModel.cameraMoves.observe(
            viewLifecycleOwner, MarkerObserver(this@MapFragment, 0)
        )

        setOnMarkerClickListener(
            androidx.camera.camera2.internal.f_2(this@MapFragment, 23)
        )
    }

    companion object {
        /**
         * Requires a live binding, because mapContainer supplies layout params while the inflated
         * view stays unattached; onBind may fill the view before it is measured.
         */
        fun createMarkerIcon(
            fragment: MapFragment,
            layout: Int,
            onBind: (View) -> Unit = { _ -> },
        ): BitmapDescriptor = with(fragment) {
            val customMarkerView = layoutInflater.inflate(
                layout, binding.mapContainer, false
            )

            onBind(customMarkerView)

            // UNSPECIFIED lets the view take its natural size, so a layout measuring 48x64 px
            // yields a 48x64 bitmap; a zero size would make createBitmap throw.
            customMarkerView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val returnedBitmap = Bitmap.createBitmap(
                customMarkerView.measuredWidth,
                customMarkerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(returnedBitmap)

            // Layout must come before draw, otherwise the view has empty bounds and draws nothing
            // onto the canvas.
            customMarkerView.layout(
                0,
                0,
                customMarkerView.measuredWidth,
                customMarkerView.measuredHeight
            )
            customMarkerView.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(returnedBitmap)
        }
    }
}
