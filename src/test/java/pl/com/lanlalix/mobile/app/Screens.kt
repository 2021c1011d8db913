package pl.com.lanlalix.mobile.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.HomeBaseBinding
import app.databinding.NewPackageBindingImpl
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment
import pl.com.lanlalix.mobile.app.release.R

/** The details screen of a parcel, as the home screen opens it from a notification's extras. */
fun parcelDetails(app: Application, waybill: String): Intent =
    screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
        .putExtra("14", "PICKUP").putExtra("15", waybill)))

/** The signed-in home screen on its Send tab, and the tab's binding. */
fun sendTab(app: Application): Pair<HomeActivity, NewPackageBindingImpl> {
    val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
    (home.binding as HomeBaseBinding).bottomNavigation.selectedItemId = R.id.send
    AppStart.settle()
    return home to (home.supportFragmentManager.findFragmentByTag("NEW_PACKAGE") as NewPackageFragment).binding as NewPackageBindingImpl
}

/** A device ready for the lockers: on-line (the network has the internet), Bluetooth and location allowed, Bluetooth on. */
fun lockerReady(app: Application) {
    val network = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
}

/** The next screen the activity started (the permission requests it makes passed over). */
fun screen(activity: Activity): Intent {
    while (true) {
        val next = AppStart.next(activity)!!
        if (next.component != null) return next
    }
}

/** Taps the view of the screen that shows the text, e.g. a details action button. */
fun tapButton(activity: Activity, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(activity.window.decorView)!!.performClick()
    AppStart.settle()
}

/** The texts the view and its descendants show. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the clickable view of the list row that shows the text. */
fun tap(list: ViewGroup, text: String) {
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { shown -> text in shown } }
    clickable(row)!!.performClick()
}

private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

/** A field of the stand-in's state (its classes are package-private), e.g. the user's archive. */
fun field(of: Any, name: String): Any? = generateSequence<Class<*>>(of.javaClass) { it.superclass }
    .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
    .apply { isAccessible = true }.get(of)

/** The stand-in's record of the user with the id, e.g. "u-1". */
fun user(backend: BackendServer, id: String): Any = (field(field(backend, "state")!!, "users") as Map<*, *>)[id]!!

/** The stand-in's record of the parcel with the waybill. */
fun parcel(backend: BackendServer, waybill: String): Any = (field(field(backend, "state")!!, "parcels") as Map<*, *>)[waybill]!!

/** The stand-in's latest status of the parcel with the waybill, e.g. "PICKED_UP". */
fun latestStatus(backend: BackendServer, waybill: String): Any? = parcel(backend, waybill).let { p ->
    p.javaClass.enclosingClass.getDeclaredMethod("latestStatus", p.javaClass).apply { isAccessible = true }.invoke(null, p)
}
