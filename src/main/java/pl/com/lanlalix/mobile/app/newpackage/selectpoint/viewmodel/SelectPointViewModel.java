/*
 * Holds the state behind the point-selection map and starts its searches. The constructor reads
 * the map mode, an optional locker size and the country location from the SavedStateHandle. It
 * also loads the map configuration from preferences and turns the mode into the SearchCriteria
 * used for searches. Searches run as coroutines in viewModelScope through helper functions that
 * receive this view model itself. Two mediator values derive the locker-not-available texts and
 * the action button text from filterResults.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.tasks.TasksKt;

import java.util.ArrayList;
import java.util.List;

import app.event.SingleLiveEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.MapConfig;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterPudoType;
import pl.com.lanlalix.mobile.app.base.data.enum_.PointType;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.CallbackObserver;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;
import app.data.PreferencesStorage;
import app.pudo.CountryLocation;
import app.pudo.PointMapper;
import app.pudo.PointToDtoMapper;
import app.pudo.SearchCriteria;

import com.google.android.gms.tasks.Task;

public final class SelectPointViewModel extends BaseViewModel {
    /**
     * Raw list written only by setCurrentPoints, which stores the reference it is given without
     * copying it.
     */
    public List lastSearch;
    public final ApiManager mApiManager;
    public final PointMapper mapper;
    public final MutableLiveData _filterResults;
    /**
     * Same object as _filterResults and sourceTrigger, so a value set through any of these names
     * feeds both mediators below.
     */
    public final MutableLiveData filterResults;
    /**
     * Starts as the pair (point_not_enabled_text, point_not_enabled_explanation) and is recomputed
     * from filterResults by LockerNotAvailableTextObserver. A MediatorLiveData only listens to its
     * sources while it has active observers, so it follows filterResults only while it is being
     * observed.
     */
    public final MediatorLiveData lockerNotAvailableText;
    /**
     * Starts as R.string.ok and follows filterResults through ActionButtonTextObserver, under the
     * same rule that it listens only while observed.
     */
    public final MediatorLiveData actionButtonText;
    public final SingleLiveEvent _autoMapMoveToPoint;
    public final SingleLiveEvent autoMapMoveToPoint;
    public final SingleLiveEvent _mapMoves;
    public final SingleLiveEvent<SelectPointDto> mapMoves;
    public final MutableLiveData setFieldContent;
    public final SingleLiveEvent _points;
    public final SingleLiveEvent<NearestPointsResult> points;
    public final SingleLiveEvent _selectedPoint;
    public final SingleLiveEvent<SelectPointDto> selectedPoint;
    public final SingleLiveEvent _popup;
    public final SingleLiveEvent popup;
    /**
     * Never null after construction; it decides the searched point kinds, the services and the
     * type priority given to pointFilter.
     */
    public final MapMode mapMode;
    public final CountryLocation countryLocation;
    /**
     * Falls back to MapConfig's DEFAULT when no configuration map is stored or the stored map has
     * no map part. MapActionRunnable takes its default and selected-point zooms from here.
     */
    public final MapConfig mapConfig;
    /**
     * Built once in the constructor, so the mode, the locker size and the country stay fixed for
     * the life of the view model.
     */
    public final SearchCriteria pointFilter;
    /** The same instances under the names the search helpers and the screen read. */
    public final ApiManager apiManager;
    public final PointToDtoMapper pointDtoMapper;
    public final SingleLiveEvent<NearestPointsResult> mutablePoints;
    public final MutableLiveData<SelectPointDto> sourceTrigger;
    public final MutableLiveData<List<SelectPointDto>> mutableSearchQuery;
    public final CountryLocation searchParams;
    /** A chosen point with the points around it. */
    public final SingleLiveEvent<PudoWithNearestPointsResult> mutableFilteredPoints = new SingleLiveEvent<>();
    public final SingleLiveEvent<PudoWithNearestPointsResult> filteredPoints = mutableFilteredPoints;

    public SelectPointViewModel(ApiManager apiManager, PreferencesStorage sharedPrefsHelper, PointToDtoMapper pointToDtoMapper, SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        this.mApiManager = apiManager;
        this.mapper = pointToDtoMapper;
        this._filterResults = new MutableLiveData();
        this.filterResults = this._filterResults;
        MediatorLiveData lockerText = new MediatorLiveData();
        lockerText.setValue(new Pair(Integer.valueOf(R.string.point_not_enabled_text), Integer.valueOf(R.string.point_not_enabled_explanation)));
        lockerText.addSource(this.filterResults, new CallbackObserver(new LockerNotAvailableTextObserver(this, lockerText), 16));
        this.lockerNotAvailableText = lockerText;
        MediatorLiveData buttonText = new MediatorLiveData();
        buttonText.setValue(Integer.valueOf(R.string.ok));
        buttonText.addSource(this.filterResults, new CallbackObserver(new ActionButtonTextObserver(this, buttonText), 17));
        this.actionButtonText = buttonText;
        this._autoMapMoveToPoint = new SingleLiveEvent();
        this.autoMapMoveToPoint = this._autoMapMoveToPoint;
        this._mapMoves = new SingleLiveEvent();
        this.mapMoves = this._mapMoves;
        this.setFieldContent = new MutableLiveData();
        this._points = new SingleLiveEvent();
        this.points = this._points;
        this._selectedPoint = new SingleLiveEvent();
        this.selectedPoint = this._selectedPoint;
        this._popup = new SingleLiveEvent();
        this.popup = this._popup;
        // Arguments are read by raw key from the handle. The keys must match the ones the caller
        // stored.
        MapMode savedMapMode = (MapMode) stateHandle.get("36");
        if (savedMapMode == null) {
            savedMapMode = MapMode.NEW_PACKAGE_FIND_NEAREST_POINT;
        }
        this.mapMode = savedMapMode;
        // May be null: no default is applied here, and SearchCriteria receives the value as it is.
        LockerSizeEnum lockerSizeEnum = (LockerSizeEnum) stateHandle.get("32");
        CountryLocation savedLocation = (CountryLocation) stateHandle.get("52");
        if (savedLocation == null) {
            savedLocation = CountryLocation.POLAND_CENTER;
        }
        this.countryLocation = savedLocation;
        ConfigurationMap loadConfigurationMap = sharedPrefsHelper.loadConfigurationMap();
        MapConfig mapConfiguration = loadConfigurationMap != null ? loadConfigurationMap.getMapConfiguration() : null;
        if (mapConfiguration == null) {
            mapConfiguration = MapConfig.Companion.getDEFAULT();
        }
        this.mapConfig = mapConfiguration;
        // Point kinds and services to search for depend on the map mode
        List pointTypes;
        List filterTypes;
        // The switch works on mapMode's ordinal, so reordering the MapMode constants changes which
        // lists a mode gets. Ordinal 0 searches with both lists empty, and an ordinal above 5
        // throws NoWhenBranchMatchedException.
        switch (this.mapMode.ordinal()) {
            case 0:
                pointTypes = EmptyList.INSTANCE;
                filterTypes = pointTypes;
                break;
            case 1:
                pointTypes = CollectionsKt.listOf(new String[]{"lockers", "pickups"});
                filterTypes = CollectionsKt.listOf(new String[]{"DIGITAL_LABEL", "DROPOFF_ONLINE"});
                break;
            case 2:
            case 3:
                pointTypes = CollectionsKt.listOf(new String[]{"lockers", "pickups"});
                filterTypes = CollectionsKt.listOf("DELIVERY");
                break;
            case 4:
                pointTypes = CollectionsKt.listOf(new String[]{"lockers", "pickups", "standard"});
                filterTypes = CollectionsKt.listOf("DROPOFF_ONLINE");
                break;
            case 5:
                pointTypes = CollectionsKt.listOf("standard");
                filterTypes = CollectionsKt.listOf("DROPOFF_ONLINE");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The country list always has exactly one entry: the country code of countryLocation,
        // which is the saved location or POLAND_CENTER.
        this.pointFilter = new SearchCriteria(pointTypes, filterTypes, CollectionsKt.listOf(this.countryLocation.countryCode), lockerSizeEnum, this.mapMode.getPointTypesPriority());
        this.apiManager = apiManager;
        this.pointDtoMapper = pointToDtoMapper;
        // The pairings are: mutablePoints is _points, sourceTrigger is filterResults,
        // mutableSearchQuery is setFieldContent, and searchParams is countryLocation.
        this.mutablePoints = this._points;
        this.sourceTrigger = this.filterResults;
        this.mutableSearchQuery = this.setFieldContent;
        this.searchParams = this.countryLocation;
    }

    public static List filterPoints(FilterPudoType filterType, List pointsToFilter) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(pointsToFilter, "pointsToFilter");
        // The input is copied with toList first, so the caller's list is never changed. Ordinal 0
        // returns that copy unfiltered and without casts, so any element type passes through.
        List points = CollectionsKt.toList((Iterable) pointsToFilter);
        int ordinal = filterType.ordinal();
        // Ordinal 1 keeps PICKUP_POINT entries and ordinal 2 keeps LOCKER entries, in input order;
        // for example, [locker A, pickup B, locker C] with ordinal 2 gives [A, C]. Those two
        // branches cast every element to SelectPointDto, and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            ArrayList filtered;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                filtered = new ArrayList();
                for (Object point : (Iterable) points) {
                    if (((SelectPointDto) point).getPointType() == PointType.LOCKER) {
                        filtered.add(point);
                    }
                }
            } else {
                filtered = new ArrayList();
                for (Object point : (Iterable) points) {
                    if (((SelectPointDto) point).getPointType() == PointType.PICKUP_POINT) {
                        filtered.add(point);
                    }
                }
            }
            points = filtered;
        }
        return points;
    }

    public static void loadNearestPointsAround(SelectPointViewModel viewModel, double latitude, double longitude) {
        // The static form takes the view model explicitly and passes false as the flag for the
        // given coordinates. The returned Job is not kept, so each call starts another independent
        // search and nothing here cancels an earlier one. All of these searches end when
        // viewModelScope is cancelled as the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchNearestPointsKt.fetchNearestPoints(viewModel, latitude, longitude, false, continuation));
    }

    /**
     * Runs the autocomplete search in the view model's scope and exposes it as a Task for
     * callers.
     */
    public final Task autocompletePointsAsTask(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        // The returned Task completes with the result of fetchAutocompletePoints or fails with its
        // exception. The query must be non-null, or the check above throws before any work starts.
        return TasksKt.asTask(BuildersKt.async(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchAutocompletePointsKt.fetchAutocompletePoints(this, str, continuation)));
    }

    public final void loadNearestPoints() {
        // Searches around the saved or default country location and passes true as the flag,
        // whereas loadNearestPointsAround passes false.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchNearestPointsKt.fetchNearestPoints(this, this.countryLocation.latitude, this.countryLocation.longitude, true, continuation));
    }

    public final void loadPointWithNearestPoints(SelectPointDto selectPointDto) {
        // Returns at once; the lookup for selectPointDto runs later in a new coroutine in
        // viewModelScope, and its outcome is not returned to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadPointWithNearestPointsKt.loadPointWithNearestPoints(this, selectPointDto, continuation));
    }

    /** The points of the last search, read when a search starts from them. */
    public final List<SelectPointDto> getCurrentPoints() {
        // Returns null until setCurrentPoints has been called at least once.
        return lastSearch;
    }

    public final void setCurrentPoints(List<SelectPointDto> points) {
        lastSearch = points;
    }
}
