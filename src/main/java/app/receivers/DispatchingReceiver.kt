/*
 * Routes each Android broadcast to one of several handlers, chosen by the integer kind given at
 * construction, and hands it to the object held in target. Each branch of onReceive casts target
 * to the type that kind expects, so the kind and the target must be paired when the receiver is
 * built. Kind 4 is the only one that registers itself, through registerConnectivityReceiver, and
 * unregisters and clears target once it has handled a broadcast. The kinds cover battery plug
 * state, connectivity changes, constraint and worker callbacks, and SMS consent results.
 */
package app.receivers

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.internal.a_2
import androidx.camera.core.impl.z_2
import androidx.fragment.app.g_2
import androidx.work.r_2
import battery.ViewTarget
import callbacks.Callback
import com.bumptech.glide.h_2
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import connectivity.ConnectivityMonitor
import constraints.ConstraintTarget
import constraints.NetworkWorker
import app.holder.MultiTypeHolder
import logging.Logger2
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationFragment
import sync.MessagingTarget

/**
 * One receiver class serves every kind, so what it does depends only on the kind and target values
 * set in its constructors.
 */
class DispatchingReceiver : BroadcastReceiver {

    /**
     * Selects the onReceive branch: 0 through 6 each have their own branch, and any other value
     * falls through to the SMS consent branch.
     */
    var kind: Int

    /**
     * The object that receives the result, cast according to kind; kind 4 sets it to null after
     * its single successful run.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Pairs a ViewTarget with kind 5, the battery branch.
     */
    constructor(g: ViewTarget) : this(5, g)

    /**
     * Pairs a MessagingTarget with kind 4, the connectivity-triggered sync branch.
     */
    constructor(b: MessagingTarget) : super() {
        kind = 4
        target = b
    }

    /**
     * Casts target to MessagingTarget, so it only works on a receiver built for kind 4;
     * registering through that target's context is what lets the matching unregister in onReceive
     * succeed.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val b = target as MessagingTarget
        b.getContext().registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The kind decides what the target is and how the broadcast is handled
        when (kind) {
            5 ->{
                // For kind 5, any action other than ACTION_BATTERY_CHANGED is ignored.
                if (Intent.ACTION_BATTERY_CHANGED == intent!!.action) {
                    val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    // EXTRA_PLUGGED is 0 on battery and the -1 default when the extra is missing,
                    // so both count as not plugged; any positive plug type counts as plugged.
                    val poweredOff = chargePlug <= 0
                    val result = (target as ViewTarget)
                    // The result is posted to the target's handler, so the a_2 task runs on that
                    // handler's thread rather than inside onReceive.
                    result.handler.post(a_2(this, poweredOff, 3))
                }
            }
            4 ->{
                // A null target means this receiver already ran and cleared it, so any later
                // broadcast is skipped.
                val b1 = target as MessagingTarget?
                if (b1 != null && b1.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val b = target as MessagingTarget
                    // Starts the sync with a delay argument of 0.
                    FirebaseMessaging.c(b, 0L)
                    val b2 = target as MessagingTarget
                    // Unregistering straight after starting the sync means one registration
                    // triggers at most one sync; a new registerConnectivityReceiver call is needed
                    // for the next one.
                    b2.getContext().unregisterReceiver(this)
                    target = null
                }
            }
            3 ->{
                val b = target as ConnectivityMonitor
                // The old state is read before it is overwritten so the listener is only notified
                // when the state actually flips.
                val z = b.isConnected
                b.isConnected = ConnectivityMonitor.checkConnected(context)
                if (z != (target as ConnectivityMonitor).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d(
                            "ConnectivityMonitor",
                            "connectivity changed, isConnected: " + (target as ConnectivityMonitor).isConnected
                        )
                    }
                    val b1 = target as ConnectivityMonitor
                    val a: MultiTypeHolder = b1.listener
                    // Only a change to connected reaches the listener, and the call runs while
                    // holding the lock on the holder's second object.
                    if (b1.isConnected) {
                        synchronized(a.second as h_2) {
                            (a.first as z_2).f()
                        }
                    }
                }
            }
            2 ->{
                // For kind 2, broadcasts without an action or with a different action are ignored.
                if (intent != null && intent.action != null
                    && intent.action == ConnectivityManager.CONNECTIVITY_ACTION
                ) {
                    r_2.c().a(NetworkWorker.TAG, "Network broadcast received")
                    val b = target as NetworkWorker
                    // Re-reads the network state and pushes it to the worker.
                    b.updateState(b.readState())
                }
            }
            1 ->{
                // For kind 1, the intent goes to the target unchanged; a null intent is dropped.
                if (intent != null) {
                    val b = target as ConstraintTarget
                    b.onBroadcastReceive(intent)
                }
            }
            0 ->{
                // For kind 0, the intent is not used; each broadcast simply triggers the target's
                // handler.
                val b = target as WorkerTarget
                b.handleBroadcast()
            }
            6 -> {
                val action = intent?.action
                if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                    // The value returned by f() is used as a ConnectivityManager to look up the
                    // active network.
                    val cm = (target as g_2).f()

                    val info: NetworkInfo? = cm.activeNetworkInfo

                    // A null activeNetworkInfo triggers onConnectionLost, as does a network
                    // that exists but is neither connected nor connecting.
                    if (info == null || !info.isConnectedOrConnecting) {
                        ((target as g_2).T as Callback).onConnectionLost()
                    }
                }
            }
            else ->{
                // Any kind not matched above lands here and handles only the SMS retrieved action.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent!!.action) {
                    val extras: Bundle? = intent.extras
                    val status: Status =
                        extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status

                    // The consent intent is only read and launched when the status's T value is 0.
                    if (status.T == 0) {
                        val consentIntent: Intent? =
                            extras!!.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")

                        // Show the consent dialog for the received message
                        try {
                            val numberDialog = (target as SmsVerificationFragment)
                            numberDialog.consentLauncher.a(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            // If no activity can handle the consent intent, the exception is
                            // logged and the broadcast ends without showing the consent screen.
                            Logger2.log(e)
                        }
                    }
                }
            }
        }
    }
}
