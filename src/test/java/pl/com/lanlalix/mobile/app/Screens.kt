package pl.com.lanlalix.mobile.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer

/** The details screen of a parcel, as the home screen opens it from a notification's extras. */
fun parcelDetails(app: Application, waybill: String): Intent =
    screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
        .putExtra("14", "PICKUP").putExtra("15", waybill)))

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
