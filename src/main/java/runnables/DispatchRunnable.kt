/*
 * Bundles twelve deferred UI actions into one Runnable class. The caller picks a numeric kind and
 * passes the object to act on, and run() casts the payload to the type that kind expects. Kinds 0
 * to 10 each have their own branch, and every other kind falls through to the separator cleanup. A
 * payload of the wrong type for its kind fails with ClassCastException when run() executes, not
 * when the runnable is built.
 */
package runnables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import controller.ControllerHolder
import kotlin.jvm.internal.Ref
import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment
import pl.com.lanlalix.mobile.app.list.ui.refreshLayout
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui.InvoiceDataFragment
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragment
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import scanner.ScannerHelper
import scanrequest.ScanRequest

// Runs one of several posted actions, selected by kind, on the given payload.
class DispatchRunnable(val kind: Int, val payload: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val handler = payload as AppComponent
                // Kind 0 only sends the payload an empty message with code 1 and changes nothing
                // else.
                handler.sendEmptyMessage(1)
            }
            1 -> {
                val request = payload as ScanRequest
                ScannerHelper.close(request.target as ScannerHelper)
            }
            2 -> {
                val holder = payload as ControllerHolder
                val controller = holder.controller
                // The controller is marked inactive before refresh(), so refresh() already sees
                // active as false.
                controller.active = false
                controller.refresh()
            }
            3 -> {
                val editText = payload as EditText
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 asks for the keyboard with no extra show flags; the request only takes
                // effect if the EditText is focused and attached to a window when this runs.
                inputMethodManager.showSoftInput(editText, 0)
            }
            4 -> {
                val flagRef = payload as Ref.BooleanRef
                // Anything sharing this BooleanRef, such as a lambda's captured var, reads true
                // after this runs.
                flagRef.element = true
            }
            5 -> {
                val fragment = payload as ArchivePickupListFragment
                // The height is read at run time, for example a recycler 800 px tall makes the
                // refresh layout 800 px tall. requestLayout is needed because editing layoutParams
                // alone does not start a new layout pass.
                fragment.binding.refreshLayout.layoutParams.height =
                    fragment.binding.recyclerView.height
                fragment.binding.refreshLayout.requestLayout()
            }
            6 -> {
                val fragment = payload as ArchiveSendListFragment
                // Kinds 6 to 8 repeat kind 5's sizing on other list fragments, each through its
                // own binding's field names.
                fragment.binding.refreshLayout.layoutParams.height =
                    fragment.binding.recyclerView.height
                fragment.binding.refreshLayout.requestLayout()
            }
            7 -> {
                val fragment = payload as PickupListFragment
                fragment.binding.swipeRefreshLayout.layoutParams.height =
                    fragment.binding.listRecyclerView.height
                fragment.binding.swipeRefreshLayout.requestLayout()
            }
            8 -> {
                val fragment = payload as SendListFragment
                fragment.binding.swipeRefreshLayout.layoutParams.height =
                    fragment.binding.recyclerView.height
                fragment.binding.swipeRefreshLayout.requestLayout()
            }
            9 -> {
                val fragment = payload as InvoiceDataFragment
                fragment.viewModel.clearErrors()
            }
            10 -> {
                val fragment = payload as ReceiverDataFragment
                // Sets the name and phone error texts and formattedOutput to null one by one,
                // where kind 9 clears its errors with a single view-model call.
                with(fragment.viewModel) {
                    nameErrorTextMediator.value = null
                    phoneErrorTextMediator.value = null
                    formattedOutput.value = null
                }
            }
            else -> {
                // Any kind outside 0 to 10, negative values included, ends here and requires a
                // LinearLayoutCompat payload.
                val layout = payload as LinearLayoutCompat
                PackageDetailsActivity.removeRedundantSeparators(layout)
            }
        }
    }
}
