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

import timber.log.Timber

class PackageDetailsViewModel(
    private val stateHandle: SavedStateHandle,
    private val sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    packageDetailsFactory: PackageDetailsFactoryImpl,
    private val resources: Resources,
    private val archiveSnackBarHelper: ArchiveSnackBarHelper
) : BaseViewModel() {
    private val packageDetailsMapper: PackageDetailsFactory = packageDetailsFactory
    private val configurationMap = sharedPrefsHelper.loadConfigurationMap()
    private val waybill: String? = stateHandle.get("15")
    private val detailsType: DetailsType? = stateHandle.get("66")

    val loading: LiveData<Boolean>
        get() = mutableLoading
    private val mutableLoading = MutableLiveData(false)

    val packageDetails: LiveData<PackageDetailsDto?>
        get() = mutablePackageDetails
    private val mutablePackageDetails = MutableLiveData<PackageDetailsDto?>()

    val errorEvent: LiveData<CustomError>
        get() = mutableErrorEvent
    private val mutableErrorEvent = SingleLiveEvent<CustomError>()

    val successEvent: LiveData<SnackBarMessage>
        get() = mutableSuccessEvent
    private val mutableSuccessEvent = SingleLiveEvent<SnackBarMessage>()

    val navigationEvent: LiveData<Unit>
        get() = mutableNavigationEvent
    private val mutableNavigationEvent = SingleLiveEvent<Unit>()

    val manageEvent: LiveData<Unit>
        get() = mutableManageEvent
    private val mutableManageEvent = SingleLiveEvent<Unit>()

    val archiveEvent: LiveData<Unit>
        get() = mutableArchiveEvent
    private val mutableArchiveEvent = SingleLiveEvent<Unit>()

    val snackBar: LiveData<SnackBarMessage>
        get() = mutableSnackBar
    private val mutableSnackBar = SingleLiveEvent<SnackBarMessage>()

    val sectionedUserActions: LiveData<Map<String, String?>?>
        get() = mutableSectionedUserActions
    private val mutableSectionedUserActions: MediatorLiveData<Map<String, String?>?> = MediatorLiveData()

    val restoreEvent: LiveData<Unit>
        get() = mutableRestoreEvent
    private val mutableRestoreEvent = SingleLiveEvent<Unit>()
    val showEvent: LiveData<Unit>
        get() = mutableShowEvent
    private val mutableShowEvent = SingleLiveEvent<Unit>()

    val sbAccessibility: LiveData<Boolean?>
        get() = mutableSbAccessibility
    private val mutableSbAccessibility = MutableLiveData<Boolean?>(null)

    private var listItem: FlagParcelable? = null

    init {
        // The action map is rebuilt on every details change; null details give a null map, actions
        // without a code share the empty key, and on duplicate keys the last action wins.
        mutableSectionedUserActions.addSource(packageDetails) { details ->
            mutableSectionedUserActions.value = details?.userActions?.associate { action ->
                (action.code?.name ?: "") to getUserActionMessage(action)
            }
        }

        // The item is read once and removed from the saved state, so the archive snackbar cannot
        // reappear after the model is recreated.
        listItem = stateHandle.get<FlagParcelable>("4").also {
            stateHandle.remove<FlagParcelable>("4")
        }
        loadPackageDetails()
        val backendPrefs = sharedPrefsHelper.loadUserPreferences()
        // Cached preferences skip the network call; only a missing cache triggers a backend fetch.
        if (backendPrefs != null) {
            mutableSbAccessibility.value = backendPrefs.sbAccessibility
        } else {
            viewModelScope.launch {
                loadUserPreferencesFromBackend()
            }
        }
    }

    private suspend fun loadPackageDetailsFromBackend() {
        // Without a waybill or details type nothing is requested and loading is never raised.
        val waybill = waybill ?: return
        val detailsType = detailsType ?: return
        // One shared loading flag serves every request in this model.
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

    private suspend fun loadUserPreferencesFromBackend() {
        mutableLoading.value = true
        when (val result = apiManager.getUserPreferences()) {
            is ApiResult.Success<UserPreferencesResponse?> -> {
                // A successful response may still carry no preferences; then nothing is cached and
                // the value stays as it was.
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
        // The waybill is a val, so the null check also holds inside the launched coroutine.
        waybill ?: return
        // Runs on the IO dispatcher, so every LiveData here is updated with postValue rather than
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            when (val result = apiManager.archivePackage(waybill)) {
                is ApiResult.Success -> mutableArchiveEvent.postValue(Unit)
                is ApiResult.Error -> mutableErrorEvent.postValue(result.customError)
            }
            mutableLoading.postValue(false)
        }
    }

    fun editSharedContactsClicked() {
        val waybill = waybill ?: return
        viewModelScope.launch {
            mutableLoading.value = true
            when (val result = apiManager.getSharedPackageAllContacts(waybill)) {
                is ApiResult.Success -> mutableNavigationEvent.value = Unit
                is ApiResult.Error -> mutableErrorEvent.value = result.customError
            }
            mutableLoading.value = false
        }
    }

    fun loadPackageDetails() {
        when (val details: PackageDetails? = stateHandle["67"]) {
            null -> viewModelScope.launch { loadPackageDetailsFromBackend() }
            else -> {
                if (detailsType != null) {
                    val dto = packageDetailsMapper.create(
                        details = details,
                        detailsType = detailsType
                    )
                    // postValue delivers on a later main-thread pass, so the value is not yet set
                    // when init continues.
                    mutablePackageDetails.postValue(dto)
                } else if (Timber.treeCount > 0) {
                    Timber.d("null details type in Package Details")
                }
                // Clearing the handed-over details means a recreated model fetches from the
                // backend instead of reusing the stale snapshot.
                stateHandle.set<PackageDetails>("67", null)
            }
        }
        // Stamped on every call, including when the backend load has only been launched and has
        // not finished.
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
            mutableManageEvent.value = Unit
        }
    }

    fun prepareAndShowArchiveSnackBar() {
        val oldListItem = listItem
        if (oldListItem != null) {
            // Undo reverses the flag: an EnabledFlag set gets archive(false), an ActiveFlag set
            // gets archive(true), anything else has no undo.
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
        // Cleared whether or not a snackbar was built, so a second call shows nothing.
        listItem = null
    }

    fun restoreFromArchive(restored: Boolean) {
        waybill ?: return
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            when (val result = apiManager.restoreArchivedPackage(waybill)) {
                is ApiResult.Success -> mutableRestoreEvent.postValue(Unit)
                is ApiResult.Error -> mutableErrorEvent.postValue(result.customError)
            }
            mutableLoading.postValue(false)
        }
    }

    fun toggleSbAccessibility() {
        // An unknown (null) value counts as false, so the first toggle turns it on.
        val currentValue = mutableSbAccessibility.value ?: false
        val newValue = !currentValue
        // The toggle shows at once; the local preference cache is written only after the backend
        // accepts the change.
        mutableSbAccessibility.value = newValue
        val userPreferences = UserPreferencesDto(newValue)
        val dto = UserPreferencesRequest(userPreferences)
        viewModelScope.launch {
            when (val result = apiManager.setUserPreferences(dto)) {
                is ApiResult.Success -> sharedPrefsHelper.saveUserPreferences(userPreferences)
                is ApiResult.Error -> mutableErrorEvent.value = result.customError
            }
        }
    }

    fun getUserActionMessage(action : UserAction): String? {
        // Returns null when there is no configuration map or no message for the action's code.
        return configurationMap?.messages?.userActions?.get(action.code?.name)
    }
}
