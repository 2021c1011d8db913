/*
 * Gets a device location from the fused location provider and sends it as a local broadcast with
 * the action LOCATION_BROADCAST. fetchLastLocation tries the cached last location first. When that
 * is null, startLocationUpdates registers a callback that broadcasts the first non-null fix and
 * then unregisters itself. A failed last-location task broadcasts an unavailable flag instead, and
 * a lifecycle observer unregisters any still-tracked callbacks when the activity is destroyed.
 */
package pl.com.lanlalix.mobile.app.base.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Looper

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.lang.ref.WeakReference

import pl.com.lanlalix.mobile.app.base.ui.BaseActivity

class LocationHelper(activity: BaseActivity, settingsAppLauncher: ActivityResultLauncher<IntentSenderRequest>) {
    /**
     * Weak, so the helper does not keep the activity alive; once it is cleared, broadcasts and
     * startLocationUpdates silently do nothing.
     */
    private val activityRef = WeakReference<BaseActivity>(activity)
    private val settingsLauncherRef = WeakReference(settingsAppLauncher)
    private val locationClient = activityRef.get()?.let { activity -> LocationServices.getFusedLocationProviderClient(activity) }

    /**
     * Holds callbacks that are registered but have not yet received a fix; onDestroy uses it to
     * unregister whatever is still pending.
     */
    private val activeCallbacks = mutableSetOf<LocationCallback>()

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activeCallbacks.forEach { locationClient?.removeLocationUpdates(it) }
                activeCallbacks.clear()
            }
        })
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        val request = locationClient?.lastLocation
        request?.addOnSuccessListener {
            // A successful task can still yield null when no cached fix exists, so it falls back
            // to live updates rather than reporting the location as unavailable.
            it?.let(this::broadcastLocation) ?: run { startLocationUpdates() }
        }?.addOnFailureListener {
            broadcastLocationUnavailable()
        }
    }

    fun broadcastLocationUnavailable() {
        activityRef.get()?.let { activity ->
            val intent = Intent("LOCATION_BROADCAST")
            // Key 3 carries availability; false is sent without any coordinates.
            intent.putExtra("3", false)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }

    fun broadcastLocation(location: Location) {
        activityRef.get()?.let { activity ->
            val intent = Intent("LOCATION_BROADCAST")
            // Receivers read latitude from key 1 and longitude from key 2, with key 3 set to true
            // marking them valid.
            intent.putExtra("1", location.latitude)
            intent.putExtra("2", location.longitude)
            intent.putExtra("3", true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }

    private val locationRequest by lazy {
        LocationRequest.create().also {
            it.interval = 1000L
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // INITIALIZED ranks above only DESTROYED, so this returns just for a destroyed or cleared
        // activity, whose observer has already run and could not remove a new callback.
        if (activityRef.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) != true) return
        // Each call registers a new callback, and each one removes only itself after its first
        // fix; any still registered are removed when the activity is destroyed.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first available location is broadcast, then updates stop
                for (location in locationResult.locations) {
                    if (location != null) {
                        broadcastLocation(location)
                        locationClient?.removeLocationUpdates(this)
                        activeCallbacks.remove(this)
                        break
                    }
                }
            }
        }

        // Tracked before requesting so onDestroy can remove it even if no fix ever arrives.
        activeCallbacks.add(locationCallback)
        // Results are delivered on the main looper, the same thread the lifecycle observer runs
        // on, so both touch activeCallbacks from one thread.
        locationClient?.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
    }
}
