package pl.com.lanlalix.mobile.app.list.ui

import android.view.View
import pl.com.lanlalix.mobile.app.list.adapter.PickupListAdapter

/**
 * Run once the pickup screen's root layout is laid out (the screen posts it): the rows are bound
 * again, as the archived-pickup screen does at the same point.
 */
@Suppress("UNUSED_PARAMETER")
fun PickupListAdapter.addFooter(rootLayout: View) = notifyDataSetChanged()
