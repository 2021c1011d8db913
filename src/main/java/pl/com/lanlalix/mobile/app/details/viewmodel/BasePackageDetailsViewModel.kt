/*
 * Holds the shared state of a package-details screen, while each subclass supplies the actual
 * loading in fetchPackageDetails. initDetails runs that fetch on the view model scope and sets
 * loading around it. Subclasses put the result into details and userActionsSource. The post
 * methods then copy parts of the current details into event holders for the view. Hotline dialing
 * emits a number only after the owner has set hotlineAvailable and the configuration holds a
 * non-blank number.
 */
package pl.com.lanlalix.mobile.app.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import packagedetails.PackageDetails
import kotlinx.coroutines.launch
import timber.log.Timber
import callbacks.BasePackageDetailsCallbacks
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * The post methods read details.value, so they emit nothing until a subclass fetch has stored
 * details.
 */
abstract class BasePackageDetailsViewModel(
        protected val sharedPrefsHelper: PreferencesStorage
) : BaseViewModel(), BasePackageDetailsCallbacks {

    /**
     * Fetch details of packages using manager.
     *
     * @param waybill Waybill number to ask
     */
    abstract suspend fun fetchPackageDetails(waybill: String)

    /**
     * Starts false and is changed only from outside, so dialHotline stays silent until the owner
     * sets it to true.
     */
    var hotlineAvailable = false

    val packageDto = MutableLiveData<PackageDto>()
    val details = MutableLiveData<PackageDetails>()
    /**
     * Starts true so the screen shows loading before initDetails has run.
     */
    val loading = MutableLiveData(true)
    val waybill = SingleLiveEvent<String>()
    val coordinates = SingleLiveEvent<LatLng>()
    val packageCodes = SingleLiveEvent<List<String>>()

    /**
     * Subclasses write here, and views observe the read-only userActions.
     */
    protected val userActionsSource = MutableLiveData<List<UserAction>>()
    val userActions: LiveData<List<UserAction>> = userActionsSource

    private val hotlineNumberSource = MutableLiveData<String>()
    val hotlineNumber: LiveData<String> = hotlineNumberSource

    /**
     * Copies the current details' openHours list into packageCodes, and does nothing while details
     * or openHours is null.
     */
    fun postAddressLines() {
        details.value?.openHours?.let { addressLines ->
            packageCodes.value = addressLines
        }
    }

    fun postWaybill() {
        details.value?.waybill?.let {
            waybill.value = it
        }
    }

    fun postCoordinates() {
        // The stored point is converted with toLatLng before it is emitted, and a null point emits
        // nothing.
        details.value?.coordinates?.let { point ->
            coordinates.value = point.toLatLng()
        }
    }

    /**
     * Looks up the configured message keyed by the action code's name, and returns null if the
     * configuration, its messages, the action, its code or a matching entry is missing.
     */
    fun getUserActionMessage(userAction: UserAction?): String? {
        return sharedPrefsHelper.configurationMap
                ?.messages
                ?.userActions
                ?.get(userAction?.code?.name)
    }

    fun initDetails(waybill: String) {
        viewModelScope.launch {
            loading.value = true
            // Suspends here, so loading switches back to false only after the subclass has
            // finished its fetch.
            fetchPackageDetails(waybill)
            loading.value = false
        }
    }

    /**
     * Emits the hotline phone number from configuration through [hotlineNumber].
     *
     * If phone number or device is not available, a log will be printed.
     */
    fun dialHotline() {
        val phoneNumber = sharedPrefsHelper.configurationMap?.hotlinePhoneNumber
        // Needs both conditions. A null number, an empty one or one made only of spaces is
        // rejected even when hotlineAvailable is true.
        if (hotlineAvailable && !phoneNumber.isNullOrBlank()) {
            hotlineNumberSource.value = phoneNumber
        } else {
            // Checked first so the message string is not built when no logging tree is planted.
            if (Timber.treeCount > 0) {
                Timber.d("Device has no dialer or CC phone number is null or blank. CC number: $phoneNumber")
            }
        }
    }
}
