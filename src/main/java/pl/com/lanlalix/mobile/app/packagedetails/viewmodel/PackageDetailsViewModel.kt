/*
 * Backs the package details screen. It reads a waybill, a details type and optional preloaded
 * details from saved state, and turns server or preloaded package data into a display DTO through
 * the factory. It exposes loading, details and accessibility values plus one-shot event streams
 * for the screen, and each new details value flows into the sectioned user actions mediator.
 * Construction starts the first details load and resolves the accessibility flag from stored
 * preferences, falling back to the server. The archive, restore, manage and shared-contacts
 * handlers launch request coroutines in viewModelScope and do nothing while no waybill is present.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageDetails
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserPreferencesResponse
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage
import pl.com.lanlalix.mobile.app.list.data.ActiveFlag
import pl.com.lanlalix.mobile.app.list.data.EnabledFlag
import pl.com.lanlalix.mobile.app.list.data.FlagParcelable
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.factory.PackageDetailsFactoryImpl

import factory.PackageDetailsFactory

import app.event.SingleLiveEvent

import app.data.PreferencesStorage

import snackbar.ArchiveSnackBarHelper

import app.packagedetails.PackageDetailsDto

import model.SharePackage

import timber.log.Timber

import sections.ViewState

class PackageDetailsViewModel(
    private val stateHandle: SavedStateHandle,
    internal val sharedPrefsHelper: PreferencesStorage,
    internal val apiManager: ApiManager,
    packageDetailsFactory: PackageDetailsFactoryImpl,
    internal val resources: Resources,
    private val archiveSnackBarHelper: ArchiveSnackBarHelper
) : BaseViewModel() {
    /**
     * The factory arrives as the concrete implementation but is used here only through the
     * PackageDetailsFactory interface.
     */
    private val packageDetailsMapper: PackageDetailsFactory = packageDetailsFactory
    /**
     * Read once at construction, so later changes to the stored configuration are not seen by this
     * instance; a null map makes getUserActionMessage return null.
     */
    internal val configurationMap = sharedPrefsHelper.loadConfigurationMap()
    /**
     * Both values come from saved state; when either is null, backend details loads return before
     * touching the loading flag.
     */
    internal val waybill: String? = stateHandle.get("15")
    internal val detailsType: DetailsType? = stateHandle.get("66")

    val loading: LiveData<Boolean>
        get() = mutableLoading
    internal val mutableLoading = MutableLiveData(false)

    val packageDetails: LiveData<PackageDetailsDto?>
        get() = mutablePackageDetails
    internal val mutablePackageDetails = MutableLiveData<PackageDetailsDto?>()

    // Errors go to the base model's errorEvent, which the base activity shows.
    private val mutableErrorEvent: SingleLiveEvent<CustomError>
        get() = errorEvent

    val successEvent: LiveData<DetailsType>
        get() = mutableSuccessEvent
    internal val mutableSuccessEvent = SingleLiveEvent<DetailsType>()

    val navigationEvent: LiveData<SharePackage>
        get() = mutableNavigationEvent
    internal val mutableNavigationEvent = SingleLiveEvent<SharePackage>()

    val manageUrlEvent: LiveData<String?>
        get() = mutableManageUrlEvent
    internal val mutableManageUrlEvent = SingleLiveEvent<String?>()

    val manageEvent: LiveData<Unit>
        get() = mutableManageEvent
    internal val mutableManageEvent = SingleLiveEvent<Unit>()

    val archiveEvent: LiveData<Unit>
        get() = mutableArchiveEvent
    internal val mutableArchiveEvent = SingleLiveEvent<Unit>()

    val snackBar: LiveData<SnackBarMessage>
        get() = mutableSnackBar
    private val mutableSnackBar = SingleLiveEvent<SnackBarMessage>()

    val sectionedUserActions: LiveData<ViewState>
        get() = mutableSectionedUserActions
    internal val mutableSectionedUserActions: MediatorLiveData<ViewState> = MediatorLiveData()

    val restoreEvent: LiveData<Unit>
        get() = mutableRestoreEvent
    // Posted by the screen binding's restore click (PackageDetailsBinding2).
    @JvmField
    internal val mutableRestoreEvent = SingleLiveEvent<Unit>()
    val showEvent: LiveData<Unit>
        get() = mutableShowEvent
    // Posted by the screen binding's toggle click while the accessibility option is on.
    @JvmField
    internal val mutableShowEvent = SingleLiveEvent<Unit>()

    val sbAccessibility: LiveData<Boolean?>
        get() = mutableSbAccessibility
    /**
     * Starts as null, meaning not yet known; init fills it from stored preferences or the server,
     * and toggleSbAccessibility treats null as false.
     */
    internal val mutableSbAccessibility = MutableLiveData<Boolean?>(null)

    /**
     * prepareAndShowArchiveSnackBar consumes this and sets it back to null, so the snack bar for
     * one item shows at most once.
     */
    internal var listItem: FlagParcelable? = null

    init {
        // Every new details value selects a section again (see SectionedUserActionsStateObserver).
        mutableSectionedUserActions.addSource(packageDetails) { details ->
            details?.let(SectionedUserActionsStateObserver(this))
        }

        // The entry is removed right after reading, so saved state restored later no longer
        // carries the item and cannot trigger a second snack bar.
        listItem = stateHandle.get<FlagParcelable>("4").also {
            stateHandle.remove<FlagParcelable>("4")
        }
        loadPackageDetails()
        // Stored preferences take precedence; the server is asked only when none are stored, and
        // until it answers sbAccessibility stays null.
        val backendPrefs = sharedPrefsHelper.loadUserPreferences()
        if (backendPrefs != null) {
            mutableSbAccessibility.value = backendPrefs.sbAccessibility
        } else {
            viewModelScope.launch {
                loadUserPreferencesFromBackend()
            }
        }
    }

    /**
     * This sets LiveData values directly, so it must run on the main thread; callers launch it in
     * viewModelScope without switching dispatcher.
     */
    internal suspend fun loadPackageDetailsFromBackend() {
        val waybill = waybill ?: return
        val detailsType = detailsType ?: return
        mutableLoading.value = true
        when (val result = apiManager.getPackageDetails(waybill, detailsType.context)) {
            is ApiResult.Success<PackageDetails> -> {
                val dto = packageDetailsMapper.create(
                    result.data,
                    detailsType
                )
                mutablePackageDetails.value = dto
            }
            is ApiResult.Error -> mutableErrorEvent.value = result.customError
        }
        mutableLoading.value = false
    }

    /**
     * Only a non-null preferences payload is stored and applied; a null payload or an error just
     * logs, leaving the flag unchanged.
     */
    internal suspend fun loadUserPreferencesFromBackend() {
        mutableLoading.value = true
        when (val result = apiManager.getUserPreferences()) {
            is ApiResult.Success<UserPreferencesResponse?> -> {
                val userPreferencesDto = result.data?.userPreferences
                if (userPreferencesDto != null) {
                    sharedPrefsHelper.saveUserPreferences(userPreferencesDto)
                    mutableSbAccessibility.value = userPreferencesDto.sbAccessibility
                } else if (Timber.treeCount > 0) {
                    Timber.d("userPreferences is null, result: $result")
                }
            }
            is ApiResult.Error -> if (Timber.treeCount > 0) {
                Timber.d("get userPreferences error: ${result.customError}")
            }
        }
        mutableLoading.value = false
    }

    fun archive(archived: Boolean) {
        // Returns without launching anything when no waybill is set; the request itself runs on
        // the IO dispatcher.
        waybill ?: return
        viewModelScope.launch(Dispatchers.IO) {
            archiveRequest(archived)
        }
    }

    fun editSharedContactsClicked() {
        val waybill = waybill ?: return
        viewModelScope.launch {
            editSharedContactsRequest(waybill)
        }
    }

    /** Reloads the details; what a pull to refresh or a returning screen asks for. */
    fun loadData() = loadPackageDetails()

    /** Reloads the details, as after a screen the action buttons opened returns. */
    fun reload() = loadPackageDetails()

    /**
     * Preloaded details in saved state are used only once: they are mapped locally without a
     * network call, then cleared. Example: with details stored, the first call maps them, and the
     * second call, from loadData or reload, fetches from the server.
     */
    fun loadPackageDetails() {
        when (val details: PackageDetails? = stateHandle["67"]) {
            null -> viewModelScope.launch { loadPackageDetailsFromBackend() }
            else -> {
                if (detailsType != null) {
                    val dto = packageDetailsMapper.create(
                        details = details,
                        detailsType = detailsType
                    )
                    // postValue delivers the DTO on the main thread later rather than immediately.
                    mutablePackageDetails.postValue(dto)
                } else if (Timber.treeCount > 0) {
                    Timber.d("null details type in Package Details")
                }
                // Cleared even when detailsType is null, so the stored details are dropped either
                // way; with a null detailsType the next server load also returns early.
                stateHandle.set<PackageDetails>("67", null)
            }
        }
        // The date is saved on every call, even when the server load has only been launched and
        // has not finished.
        sharedPrefsHelper.saveDate("PACKAGE_DETAILS", Date())
    }

    fun managePackageClick() {
        if (Timber.treeCount > 0) {
            Timber.v("manage package click")
        }
        if (waybill == null) {
            if (Timber.treeCount > 0) {
                Timber.d("waybill is null")
            }
            return
        }
        viewModelScope.launch {
            managePackageUrlRequest()
        }
    }

    /**
     * The undo action depends on the item: an EnabledFlag with isFlag set undoes with
     * archive(false), an ActiveFlag with isFlag set undoes with archive(true), and any other item
     * gets a null callback. A snack bar is posted only when an item is present, but listItem is
     * cleared in every case.
     */
    fun prepareAndShowArchiveSnackBar() {
        val oldListItem = listItem
        if (oldListItem != null) {
            val undoCallback: (() -> Unit)? = when (oldListItem) {
                is EnabledFlag -> {
                    if (oldListItem.isFlag) {
                        { archive(false) }
                    } else {
                        null
                    }
                }
                is ActiveFlag -> {
                    if (oldListItem.isFlag) {
                        { archive(true) }
                    } else {
                        null
                    }
                }
                else -> null
            }
            val snackBarMessage = archiveSnackBarHelper.create(oldListItem, undoCallback)
            mutableSnackBar.value = snackBarMessage
        }
        listItem = null
    }

    fun restoreFromArchive(restored: Boolean) {
        // Returns without launching anything when no waybill is set; the request runs on the IO
        // dispatcher.
        waybill ?: return
        viewModelScope.launch(Dispatchers.IO) {
            restoreArchivedPackageRequest(restored)
        }
    }

    /**
     * The flag changes on screen before the request is sent. A null current value counts as false,
     * so the first toggle from an unknown state turns accessibility on.
     */
    fun toggleSbAccessibility() {
        val currentValue = mutableSbAccessibility.value ?: false
        val newValue = !currentValue
        mutableSbAccessibility.value = newValue
        // The same preferences object is both wrapped in the request and passed alongside it to
        // saveUserPreferencesRequest.
        val userPreferences = UserPreferencesDto(newValue)
        val dto = UserPreferencesRequest(userPreferences)
        viewModelScope.launch {
            saveUserPreferencesRequest(dto, userPreferences)
        }
    }

    /**
     * Uses the name of the action's code as the key. Returns null when the configuration map, its
     * messages or its user actions are missing, or when no entry matches.
     */
    fun getUserActionMessage(action : UserAction): String? {
        return configurationMap?.messages?.userActions?.get(action.code?.name)
    }
}
