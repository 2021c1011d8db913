/*
 * Runs a map screen for picking a point: a Google map with clustered markers, a search field fed
 * by the Places client and the view model's own autocomplete, a row of filters and a bottom-sheet
 * list of results. The view model's LiveData streams drive the UI. A points result refills the
 * list, the footer count and the clusters and then fits the camera. A filteredPoints result shows
 * one chosen point with the points around it, and mapMoves hands the chosen point back to the
 * caller and finishes. The map and the cluster manager exist only after onMapReady, which starts
 * the first load from a passed-in point, the user's location or the view model's default search.
 * Fields such as pointSelected, hasPreviousSearch, lastSearchState and initialPoint carry state
 * between these callbacks.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import app.databinding.SelectPointFragmentBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.data.dto.FilterDto
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterPudoType
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.isCurrentPlace
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.AutocompleteAdapter
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.FilterAdapter
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.SelectPointAdapter as PointsAdapter
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.NearestPointsResult
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.filterPoints
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.loadNearestPointsAt
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.loadedPoints
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity
import pl.com.lanlalix.mobile.app.release.R
import timber.log.Timber
import androidx.databinding.ViewDataBinding

// The views of activity_select_point (SelectPointBinding), by the names this screen uses for them.
private val ViewDataBinding.views get() = this as SelectPointFragmentBinding
/**
 * Each of these accessors reads the binding through the cast to SelectPointFragmentBinding, so
 * using one on a binding of another type throws ClassCastException.
 */
private val ViewDataBinding.toolbar get() = views.toolbar
private val ViewDataBinding.inputLayout get() = views.inputLayout
private val ViewDataBinding.autocompleteTv get() = views.cityInput
/** The bottom sheet (standardBottomSheet), the CoordinatorLayout child that carries the behaviour. */
private val ViewDataBinding.coordinator get() = views.progressContainer
private val ViewDataBinding.mapContainer get() = views.mapContainer
/** The filter row (filter_list). */
private val ViewDataBinding.pointsList get() = views.pointsList
private val ViewDataBinding.suggestionsList get() = views.suggestionsList
/** The result count above the list (search_result_text). */
private val ViewDataBinding.footerText get() = views.emptyView
private val ViewDataBinding.searchHereButton get() = views.primaryButton
private val ViewDataBinding.showListButton get() = views.backButton
private val ViewDataBinding.confirmButton get() = views.confirmButton
/** The selected point's card. */
private val ViewDataBinding.rootLayout get() = views.rootLayout

/**
 * Implements OnMapReadyCallback so that the SupportMapFragment created in onCreate hands its
 * GoogleMap back to onMapReady.
 */
class SelectPointActivity : InjectableActivity(8), OnMapReadyCallback {
    override val layoutId = R.layout.activity_select_point

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while the
     * views and observers are rebuilt.
     */
    private val viewModel: SelectPointViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun getVariableId() = 65

    /**
     * Assigned in onMapReady, not in onCreate; cancel checks isInitialized before touching it, and
     * the other users expect the map to be ready.
     */
    private lateinit var clusterManager: ClusterManager<SelectPointDto>

    /**
     * Null until onMapReady, so every use goes through a safe call or a local null check.
     */
    private var googleMap: GoogleMap? = null

    private var pendingPosition: Int? = null

    /**
     * Read from the intent on first use, defaulting to true when the extra is absent; onMapReady
     * uses it to choose between asking for location permission and the default load.
     */
    private val shouldUseUserLocation by lazy { intent.getBooleanExtra("71", true) }

    private var userLocation: LatLng? = null

    private var searchLocation: LatLng? = null

    /**
     * Built on first access, which is the autocomplete adapter in onCreate; the same client later
     * fetches the coordinates of a chosen place.
     */
    private val placesClient: PlacesClient by lazy {
        Places.initialize(this, "YOUR_PLACES_API_KEY")
        Places.createClient(this)
    }

    /**
     * Taken in onCreate from the layout params of the sheet view; hideResults and cancel call
     * setState on it, so it must be set before either runs.
     */
    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Gives the peek height: on a screen 2400 px high, the sheet peeks at 800 px.
     */
    private val screenHeight: Float by lazy {
        resources.displayMetrics.heightPixels.toFloat()
    }

    /**
     * Starts as the filter enabled in filterList and changes on each filter click; the points and
     * filteredPoints observers and updateCamera all filter by it.
     */
    private lateinit var selectedFilterType: FilterPudoType

    private var searchHereVisible = false

    /**
     * True while a single point's card is shown; selectPoint and the filteredPoints observer set
     * it, and cancel clears it.
     */
    private var pointSelected = false

    /**
     * The last points result, which updateCamera frames; cancel clears it, after which
     * updateCamera does nothing.
     */
    private var lastSearchState: NearestPointsResult? = null

    /**
     * A marker at the query point of the latest search, removed before a new one is added and on
     * back or on a selected point.
     */
    private var currentOverlay: Marker? = null

    private var searchInProgress = false

    /**
     * The first points result after start, or after the localize-me entry, gets no query marker
     * and only sets this flag; later results place the marker.
     */
    private var hasPreviousSearch = false

    /**
     * Comes from the intent; while it is non-null, location results do not load points, so the
     * passed-in point keeps its neighbourhood. cancel clears it.
     */
    private var initialPoint: SelectPointDto? = null

    private var mapReady = false

    private var cameraReset = false

    /**
     * The first two flags are opposites, so exactly one filter starts enabled: Lockers in
     * SEND_FIND_LOCKER mode, All in any other mode. The first { isEnabled } lookup in onCreate
     * relies on this, since first throws when nothing matches.
     */
    private val filterList: List<FilterDto<FilterPudoType>> by lazy {
        listOf(
            FilterDto(getString(R.string.filter_all), viewModel.mapMode != MapMode.SEND_FIND_LOCKER, FilterPudoType.ALL),
            FilterDto(getString(R.string.filter_lockers), viewModel.mapMode == MapMode.SEND_FIND_LOCKER, FilterPudoType.LOCKERS),
            FilterDto(getString(R.string.filter_pickup), false, FilterPudoType.PICKUP_POINTS)
        )
    }

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Passed to every PointsAdapter built here, so tapping a row always goes through selectPoint.
     */
    private val onItemClickListener: (SelectPointDto) -> Unit = { point ->
        selectPoint(point)
    }

    /**
     * Registered as a field because registerForActivityResult must run before the activity starts.
     * The fine branch is tried before the coarse one and both do the same; if neither permission
     * is granted, nothing loads.
     */
    private val locationPermissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            // lastLocation may complete with null, for example with no recent fix; then neither
            // the location layer nor a load happens.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
                if (location != null) {
                    val map = googleMap
                    if (map != null) {
                        // Enables the my-location layer
                        map.isMyLocationEnabled = true
                    }
                    // A point passed in was already loaded with its neighbours in onMapReady, so
                    // the user's location must not replace that result.
                    if (initialPoint == null) {
                        viewModel.loadNearestPointsAt(location.latitude, location.longitude)
                    }
                }
            }
        } else if (permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
                if (location != null) {
                    val map = googleMap
                    if (map != null) {
                        // Enables the my-location layer
                        map.isMyLocationEnabled = true
                    }
                    if (initialPoint == null) {
                        viewModel.loadNearestPointsAt(location.latitude, location.longitude)
                    }
                }
            }
        }
    }

    private var openedFromNotification = false

    /**
     * When the screen was opened from a notification, back leads to NotificationActivity instead
     * of the previous screen.
     */
    override fun onBackPressed() {
        if (openedFromNotification) {
            startActivity(Intent(this, NotificationActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        initialPoint = intent.getParcelableExtra<SelectPointDto>("37")
        openedFromNotification = intent.getBooleanExtra("28", false)

        binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
        binding.toolbar.setTitle(viewModel.mapMode.titleRes)
        binding.toolbar.observeEvents(this) { event ->
            when (event) {
                ToolbarEvent.BACK -> {
                    // With an empty search field, back leaves the screen: RESULT_OK without a
                    // point in NEW_PACKAGE_SELECTED_POINT_EDIT mode, RESULT_CANCELED in any other
                    // mode.
                    if (binding.autocompleteTv.text.isEmpty()) {
                        if (viewModel.mapMode == MapMode.NEW_PACKAGE_SELECTED_POINT_EDIT) {
                            setResult(RESULT_OK)
                        } else {
                            setResult(RESULT_CANCELED)
                        }
                        if (openedFromNotification) {
                            startActivity(Intent(this, NotificationActivity::class.java))
                        }
                        finish()
                    } else {
                        // With text in the field, back resets the search instead: it clears the
                        // text, the results, the clusters and the query marker, and zooms to the
                        // default zoom around the current centre.
                        binding.autocompleteTv.text.clear()
                        hideResults()
                        clusterManager.clearItems()
                        clusterManager.cluster()
                        currentOverlay?.remove()
                        val map = googleMap
                        if (map != null) {
                            val defaultZoom = viewModel.mapConfig.getDefaultZoom()
                            // Camera update zooming to the default zoom level
                            val cameraUpdate = CameraUpdateFactory.zoomTo(defaultZoom)
                            map.moveCamera(cameraUpdate)
                        }
                        cameraReset = true
                    }
                }

                else -> {}
            }
        }

        // Fails fast when the layout no longer puts the sheet inside a CoordinatorLayout with a
        // BottomSheetBehavior, since every sheet state change below depends on it.
        val layoutParams = binding.coordinator.layoutParams
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behavior = layoutParams.behavior
        if (behavior !is BottomSheetBehavior<*>) {
            throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
        standardBottomSheetBehavior = behavior
        behavior.saveFlags = -1
        behavior.isHideable = true

        standardBottomSheetBehavior.isDraggable = true
        standardBottomSheetBehavior.skipCollapsed = false
        standardBottomSheetBehavior.isFitToContents = true
        // One third of the screen height, truncated to whole pixels; the place fetch also pads the
        // map by this height.
        standardBottomSheetBehavior.peekHeight = (screenHeight / 3).toInt()

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Hiding the sheet while no point is selected also hides the search-here button;
                // with a point selected, the button is left as it is.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (!pointSelected) {
                        setSearchHereVisible(false)
                    }
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        }
        standardBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // The map opens at the search params' coordinates and default zoom, with no tilt and no
        // bearing, before any points load.
        val options = GoogleMapOptions()
        options.camera(CameraPosition(
            LatLng(viewModel.searchParams.latitude, viewModel.searchParams.longitude),
            viewModel.mapConfig.getDefaultZoom(),
            0F,
            0F
        ))

        val supportMapFragment = SupportMapFragment.newInstance(options)
        addFragment(supportMapFragment, binding.mapContainer.id)
        // Registers this activity for the map-ready callback, directly or once the map is created
        supportMapFragment.getMapAsync(this)
        Places.initialize(this, "YOUR_PLACES_API_KEY")

        // The adapter gets the Places client, a new session token, the search params and a lambda
        // that asks the view model for matching points for each query.
        binding.autocompleteTv.setAdapter(
            AutocompleteAdapter(
                this,
                placesClient,
                AutocompleteSessionToken.newInstance(),
                viewModel.searchParams,
            ) { query ->
                viewModel.autocompletePointsAsTask(query)
            }
        )

        binding.autocompleteTv.addTextChangedListener(SearchFieldWatcher(this))

        // Tapping the end icon or the field itself returns the screen to the list state through
        // cancel.
        binding.inputLayout.setEndIconOnClickListener {
            cancel()
        }
        binding.autocompleteTv.setOnClickListener {
            cancel()
        }

        binding.autocompleteTv.setOnItemClickListener { parent, _, position, _ ->
            handleAutoCompleteItemClick(parent, position)
        }
        // Runs after standardBottomSheetBehavior is assigned, because it changes the sheet's
        // state.
        hideResults()

        selectedFilterType = filterList.first { it.isEnabled }.filterType

        binding.showListButton.setDebouncedClickListener {
            standardBottomSheetBehavior.setState(4)
        }

        binding.searchHereButton.setOnClickListener {
            cancel()
        }

        // A filter click does nothing until points have loaded; after that it refilters the loaded
        // points and rebuilds the list, the count and the clusters, but leaves the camera where it
        // is.
        val filterAdapter = FilterAdapter(filterList) { filter ->
            val currentResult = viewModel.loadedPoints

            if (currentResult != null) {
                // Checking treeCount skips building the log string when no Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("selected filter: ${filter.name}")
                }

                selectedFilterType = filter.filterType

                val points = viewModel.filterPoints(filter.filterType, currentResult)

                binding.suggestionsList.adapter = PointsAdapter(points, onItemClickListener)

                binding.footerText.text = getString(R.string.search_result, points.size)

                clusterManager.clearItems()
                clusterManager.addItems(points)
                clusterManager.cluster()
            }
        }

        binding.pointsList.adapter = filterAdapter

        binding.suggestionsList.adapter = PointsAdapter(emptyList(), onItemClickListener)
        binding.footerText.text = getString(R.string.search_result, 0)

        binding.confirmButton.setOnClickListener {
            cancel()
        }

        // Returns the point to the caller under the same extra key that onCreate reads
        // initialPoint from.
        viewModel.mapMoves.observe(this) { point ->
            setResult(
                RESULT_OK,
                Intent().putExtra("37", point)
            )
            finish()
        }
        viewModel.selectedPoint.observe(this) { point ->
            moveCameraTo(point.latLng)
        }
        // Handles every new search: it filters by the current filter and refills the list, the
        // count and the clusters, resets the buttons and flags, and frames the result.
        viewModel.points.observe(this) { searchResult ->
            val points = viewModel.filterPoints(selectedFilterType, searchResult.result)
            binding.suggestionsList.adapter = PointsAdapter(points, onItemClickListener)
            binding.footerText.text = getString(R.string.search_result, points.size)
            clusterManager.clearItems()
            clusterManager.addItems(points)
            clusterManager.cluster()
            // The filter row is shown only when the search params report both kinds of point.
            binding.pointsList.visibility = if (viewModel.searchParams.hasSpAndPudo) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.showListButton.visibility = View.VISIBLE
            setSearchHereVisible(false)
            searchInProgress = false
            if (searchResult.result.isNotEmpty()) {
                // Posting delays the sheet state change until the list's layout pass has run.
                binding.pointsList.post {
                    standardBottomSheetBehavior.setState(4)
                }
            }
            // The marker of the earlier search is removed before the new one is added, so at most
            // one query marker shows.
            currentOverlay?.remove()
            if (hasPreviousSearch) {
                val markerOptions = MarkerOptions()
                markerOptions.position(searchResult.queryPoint)
                currentOverlay = googleMap?.addMarker(markerOptions)
            } else {
                hasPreviousSearch = true
            }
            lastSearchState = searchResult
            // Must run after lastSearchState is set, since updateCamera frames that result.
            updateCamera()
        }
        // Shows one chosen point with its neighbours: the filters are reset so the first is
        // enabled, the list and clusters mark the matching pudoId as selected, the sheet hides and
        // the card shows.
        viewModel.filteredPoints.observe(this) { pointResult ->
            val filterAdapter = binding.pointsList.adapter as? FilterAdapter
            if (filterAdapter != null) {
                val filters = filterAdapter.filters
                // resetFilters is a new list built before the clear below, so clearing the
                // adapter's list in place does not empty it.
                val resetFilters = filters.mapIndexed { index, filter ->
                    filter.copy(isEnabled = index == 0)
                }
                filterAdapter.onFilterSelected(resetFilters[0])
                filters.clear()
                filters.addAll(resetFilters)
                filterAdapter.notifyDataSetChanged()
            }
            val points = viewModel.filterPoints(selectedFilterType, pointResult.points).map {
                if (it.pudoId == pointResult.selectedPoint.pudoId) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
            currentOverlay?.remove()
            binding.suggestionsList.adapter = PointsAdapter(points, onItemClickListener)
            binding.footerText.text = getString(R.string.search_result, points.size)
            setSearchHereVisible(false)
            searchInProgress = false
            pointSelected = true
            clusterManager.clearItems()
            clusterManager.addItems(points)
            clusterManager.cluster()
            binding.pointsList.post {
                standardBottomSheetBehavior.setState(5)
            }
            binding.pointsList.visibility = View.GONE
            binding.showListButton.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
            // Posting lets the card be laid out first, so moveCameraTo reads its real height as
            // the map's bottom padding.
            binding.rootLayout.post {
                moveCameraTo(pointResult.selectedPoint.latLng)
            }
        }
        viewModel.errorEvent.observe(this) {
            cancel()
        }
    }

    /**
     * Puts the screen in its no-results state and clears the selected point in the view model.
     */
    private fun hideResults() {
        binding.pointsList.visibility = View.GONE
        binding.showListButton.visibility = View.GONE
        standardBottomSheetBehavior.setState(5)
        binding.rootLayout.visibility = View.GONE
        viewModel.sourceTrigger.value = null
    }

    /**
     * Returns from a selected point to the list: it drops the initial point and last result,
     * clears a point-code query, unselects every marker, shows the filter row when both kinds of
     * point exist, and changes the sheet's state.
     */
    private fun cancel() {
        initialPoint = null

        lastSearchState = null
        val text = binding.autocompleteTv.text

        // Case-insensitive test for text that starts with the country code followed by at least
        // four digits: with code "PL", "pl12345 Main St" is cleared while "Warsaw" stays. The code
        // is placed in the pattern unescaped.
        if (text.matches(Regex("(?i)^" + viewModel.searchParams.countryCode + "\\d{4,}.*"))) {
            binding.autocompleteTv.text.clear()
        }

        if (::clusterManager.isInitialized) {
            clusterManager.clearItems()

            // Reads the current list from the adapter, so this cast expects suggestionsList to
            // hold a PointsAdapter, which onCreate sets before any results arrive.
            val currentList = (binding.suggestionsList.adapter as PointsAdapter).items
            clusterManager.addItems(currentList.map {
                it.copy(isSelected = false)
            })

            clusterManager.cluster()
        }
        viewModel.sourceTrigger.value = null
        pointSelected = false

        binding.rootLayout.visibility = View.GONE
        binding.pointsList.visibility = if (viewModel.searchParams.hasSpAndPudo) {
            View.VISIBLE
        } else {
            View.GONE
        }

        standardBottomSheetBehavior.setState(4)
    }

    /**
     * Keeps the flag and the button's visibility in step; every caller goes through here rather
     * than setting the view directly.
     */
    private fun setSearchHereVisible(visible: Boolean) {
        searchHereVisible = visible
        binding.searchHereButton.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Marks a point as selected: the view model gets it as the source trigger, the sheet and
     * filter row give way to the card, and the clusters are rebuilt with just this point selected.
     */
    private fun selectPoint(point: SelectPointDto) {
        viewModel.sourceTrigger.value = point
        standardBottomSheetBehavior.setState(5)
        binding.rootLayout.visibility = View.VISIBLE
        binding.pointsList.visibility = View.GONE
        pointSelected = true
        setSearchHereVisible(false)
        clusterManager.clearItems()
        val list =
            (binding.suggestionsList.adapter as PointsAdapter).items.toMutableList().apply {
                // A point not in the current list, for example one reached from outside it, is
                // appended so that its marker still appears.
                if (isEmpty() || !contains(point)) {
                    add(point)
                }
            }
        clusterManager.addItems(list.map {
            if (it.pudoId == point.pudoId) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        })
        clusterManager.cluster()

        val latLng = LatLng(point.latLng.latitude, point.latLng.longitude)
        // Posted so the card, made visible above, has its height when the padding is taken.
        binding.rootLayout.post {
            moveCameraTo(latLng)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The cluster manager needs the map, so it is created here; the observers and selectPoint
        // use it from now on.
        clusterManager = ClusterManager(this, map)
        mapReady = true
        // Once the map is ready, a point passed in is shown with the points around it; then the
        // user's location is asked for, or the points of the country's centre load.
        initialPoint?.let { viewModel.loadPointWithNearestPoints(it) }
        // When a passed-in point exists and location is also wanted, the permission is still asked
        // for, but the location callback skips the load because initialPoint is set.
        if (shouldUseUserLocation) {
            locationPermissionsRequest.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))
        } else if (initialPoint == null) {
            viewModel.loadNearestPoints()
        }
    }

    /**
     * Animates the camera to the location at the default zoom, with the map padded at the bottom
     * by the selected point's card so the location is not hidden under it.
     */
    private fun moveCameraTo(latLng: LatLng) {
        // The bottom padding equals the card's height, so the target is centred in the part of the
        // map above the card.
        googleMap?.setPadding(0, 0, 0, binding.rootLayout.height)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.mapConfig.getDefaultZoom()))
    }

    /**
     * Frames the last search: the query point plus the first n / coefficient + 1 filtered points,
     * using integer division. With 10 points and a coefficient of 3, 10 / 3 + 1 = 4 points are
     * included. With no points, or when the result asks for the default zoom, the camera centres
     * on the query point at the preset location zoom.
     */
    private fun updateCamera() {
        lastSearchState?.let {
            val points = viewModel.filterPoints(selectedFilterType, it.result)
            val searchPoint = it.queryPoint
            if (points.isNotEmpty() && !it.shouldUseDefaultZoom) {
                val boundsBuilder = LatLngBounds.Builder()
                boundsBuilder.include(searchPoint)
                for (point in points.subList(0, points.size / viewModel.mapConfig.getAutoZoomCoefficient() + 1)) {
                    boundsBuilder.include(point.latLng)
                }
                val bound = boundsBuilder.build()
                val padding =
                    resources.getDimension(R.dimen.map_markers_padding).toInt()
                val map = googleMap
                if (map != null) {
                    // Camera update fitting the bounds with the given padding
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bound, padding)
                    map.moveCamera(cameraUpdate)
                }
            } else {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(searchPoint, viewModel.mapConfig.getPresetLocationZoom()))
            }
        }
    }

    /**
     * Handles a picked suggestion: when isCurrentPlace holds for its place id with the country
     * code, the first point in mutableSearchQuery whose pudoId appears in the full text is loaded
     * with its neighbours, and nothing happens if none matches. Any other prediction has its place
     * fetched so that points load around it.
     */
    private fun handleAutoCompleteItemClick(
        adapterView: AdapterView<*>,
        position: Int,
    ) {
        val item = adapterView.getItemAtPosition(position) as AutocompletePrediction
        val primaryText = item.getFullText(null).toString()
        val placeId = item.placeId

        if (placeId.isCurrentPlace(viewModel.searchParams.countryCode)) {
            val currentList = viewModel.mutableSearchQuery.value
            if (currentList != null) {
                val point = currentList.firstOrNull {
                    primaryText.contains(
                        it.pudoId
                    )
                }

                point?.let {
                    viewModel.loadPointWithNearestPoints(it)
                }
            }
        } else {
            // The localize-me entry resets the field, the card and the selection, and clears
            // hasPreviousSearch so the coming result gets no query marker.
            if (primaryText == getString(R.string.localize_me)) {
                binding.autocompleteTv.text.clear()
                binding.rootLayout.visibility = View.GONE
                viewModel.sourceTrigger.value = null
                hasPreviousSearch = false
                val finePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                val coarsePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)

                // When either check returns 0 the last known location is read directly; otherwise
                // the same permission request as onMapReady runs, and its callback does the
                // loading.
                if (finePermission == 0 || coarsePermission == 0) {
                    fusedLocationProviderClient.lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
                        if (location != null) {
                            viewModel.loadNearestPointsAt(location.latitude, location.longitude)
                        }
                    }
                } else {
                    locationPermissionsRequest.launch(
                        arrayOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }

            val placeRequest = FetchPlaceRequest.newInstance(item.placeId, listOf(Place.Field.LAT_LNG))
            // Only success has a listener, so a failed fetch leaves the map and list as they were.
            // On success the map is padded by the peek height, centred on the place, and points
            // are loaded around it.
            placesClient.fetchPlace(placeRequest).addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
                googleMap?.setPadding(0, 0, 0, standardBottomSheetBehavior.peekHeight)
                val map = googleMap
                if (map != null) {
                    val latLng = response.place.latLng
                    // Camera update centred on the fetched place
                    val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                    // Applies the camera update
                    map.moveCamera(cameraUpdate)
                }
                viewModel.loadNearestPointsAt(response.place.latLng.latitude, response.place.latLng.longitude)
                binding.rootLayout.visibility = View.GONE
            }
        }
    }
}
