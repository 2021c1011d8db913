/*
 * Holds the state of a package list screen: the packages, loading and empty flags, and one-shot
 * events for archive results and snackbars. Subclasses supply fetchPackages and parsePackages, and
 * the refresh path launches a coroutine that fetches, parses and publishes the list.
 * archivePackage and restoreArchivedPackage call ApiManager and then hand the result to
 * handleArchiveResponse. showArchiveSnackBar builds a snackbar whose undo action runs the opposite
 * call with isFlag false, so the undo's own snackbar offers no further undo.
 */
package pl.com.lanlalix.mobile.app.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage
import pl.com.lanlalix.mobile.app.list.data.ActiveFlag
import pl.com.lanlalix.mobile.app.list.data.DefaultFlag
import pl.com.lanlalix.mobile.app.list.data.EnabledFlag
import pl.com.lanlalix.mobile.app.list.data.FallbackFlag
import pl.com.lanlalix.mobile.app.list.data.FlagParcelable
import snackbar.ArchiveSnackBarHelper

abstract class BaseListViewModel(
    @JvmField protected val apiManager: ApiManager,
    private val archiveSnackBarHelper: ArchiveSnackBarHelper
) : BaseViewModel() {

    /**
     * Starts as an empty list, so a failed first load sets empty to true.
     */
    @JvmField val packages = MutableLiveData<List<PackageUI>>(emptyList())
    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val empty = MutableLiveData(false)

    /**
     * Fires only when an archive or restore call fails.
     */
    private val mutableArchiveEvents = SingleLiveEvent<Unit>()
    @JvmField val archiveEvents: SingleLiveEvent<Unit> = mutableArchiveEvents

    /**
     * Carries the flag that was passed in on success, or a replacement DefaultFlag or FallbackFlag
     * on failure.
     */
    private val archiveEventType = SingleLiveEvent<FlagParcelable>()
    @JvmField val archiveEventTypeLiveData: SingleLiveEvent<FlagParcelable> = archiveEventType

    private val snackBarEvents = SingleLiveEvent<SnackBarMessage>()
    @JvmField val snackBarEvent: SingleLiveEvent<SnackBarMessage> = snackBarEvents

    /** The list's pull-to-refresh: reloads the packages. */
    fun refresh() = refreshPackagesList()

    fun refreshPackagesList() {
        // Hides the empty state while loading; refreshPackagesListWithoutScope clears loading once
        // the fetch ends.
        empty.value = false
        loading.value = true

        viewModelScope.launch { refreshPackagesListWithoutScope() }
    }

    /**
     * On success the list is reloaded before the flag is posted. On failure, EnabledFlag becomes
     * DefaultFlag and ActiveFlag becomes FallbackFlag, any other flag posts nothing on
     * archiveEventType, and archiveEvents fires either way.
     */
    private suspend fun handleArchiveResponse(result: ApiResult<*>, flag: FlagParcelable) {
        when (result) {
            is ApiResult.Success -> {
                refreshPackagesListWithoutScope()
                archiveEventType.postValue(flag)
            }
            is ApiResult.Error -> {
                when (flag) {
                    is EnabledFlag -> archiveEventType.postValue(DefaultFlag())
                    is ActiveFlag -> archiveEventType.postValue(FallbackFlag())
                    else -> Unit
                }
                mutableArchiveEvents.postValue(Unit)
            }
        }
        // On the error path this is the only place loading is cleared; on success the reload has
        // already cleared it.
        loading.value = false
    }

    /**
     * Runs in the caller's coroutine, so archive handling can wait for the reload to finish.
     */
    private suspend fun refreshPackagesListWithoutScope() {
        when (val result = fetchPackages()) {
            is ApiResult.Success -> {
                val list = parsePackages(result.data)
                packages.value = list
                empty.value = list.isEmpty()
            }
            is ApiResult.Error -> {
                errorEvent.postValue(result.customError)
                // Keeps the list already shown and sets empty from it, or true if the value is
                // null.
                empty.value = packages.value?.isEmpty() ?: true
            }
        }
        loading.value = false
    }

    /**
     * isFlag is wrapped in an EnabledFlag and later decides whether the snackbar offers an undo.
     */
    fun archivePackage(packageNumber: String, isFlag: Boolean) {
        loading.value = true

        viewModelScope.launch { archivePackageInScope(packageNumber, isFlag) }
    }

    private suspend fun archivePackageInScope(packageNumber: String, isFlag: Boolean) {
        val result = apiManager.archivePackage(packageNumber)
        handleArchiveResponse(result, EnabledFlag(isFlag))
    }

    fun restoreArchivedPackage(packageNumber: String, isFlag: Boolean) {
        loading.value = true

        viewModelScope.launch { restoreArchivedPackageInScope(packageNumber, isFlag) }
    }

    private suspend fun restoreArchivedPackageInScope(packageNumber: String, isFlag: Boolean) {
        val result = apiManager.restoreArchivedPackage(packageNumber)
        handleArchiveResponse(result, ActiveFlag(isFlag))
    }

    protected abstract suspend fun fetchPackages(): ApiResult<*>

    protected abstract fun parsePackages(unParsedPackages: Any?): List<PackageUI>

    /** The list screens pass the swiped package's tracking number as parent. */
    fun showArchiveSnackBar(archiveEventType: FlagParcelable, parent: String) =
        prepareAndShowArchiveSnackBar(archiveEventType, parent)

    protected fun prepareAndShowArchiveSnackBar(archiveEventType: FlagParcelable, packageNumber: String) {
        // Example: EnabledFlag with isFlag() true gives an action that restores with isFlag false.
        // A successful restore then posts ActiveFlag(false), whose snackbar gets a null action.
        val action: (() -> Unit)? = when (archiveEventType) {
            is EnabledFlag -> if (archiveEventType.isFlag()) {
                { restoreArchivedPackage(packageNumber, false) }
            } else null
            is ActiveFlag -> if (archiveEventType.isFlag()) {
                { archivePackage(packageNumber, false) }
            } else null
            else -> null
        }
        val message = archiveSnackBarHelper.create(archiveEventType, action)
        // Set with value rather than postValue, so this must be called on the main thread.
        snackBarEvents.value = message
    }
}
