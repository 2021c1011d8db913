/*
 * Opens screens and dialogs that no other screen starts, each in the form its own code takes:
 * intent extras, a newInstance factory, or a constructor. It checks the texts they show, the
 * system settings intent of a permission screen and the result of the payment web view. Dialogs
 * are shown on an already open permission screen, and their visible texts are gathered depth first
 * from the dialog's root view. A Robolectric shadow of WebViewFeature makes every androidx.webkit
 * feature report as unsupported.
 */
package pl.com.lanlalix.mobile.app.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.webkit.WebViewFeature
import app.databinding.ActionButtonsBinding
import app.databinding.ToolbarWebBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.base.dialogs.AddEmailDialog
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.details.ui.OpenHoursDialog
import pl.com.lanlalix.mobile.app.home.dialogs.HomeIntroductionDialogFragment
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.permissionsettings.ui.BluetoothPermissionSettingsActivity
import pl.com.lanlalix.mobile.app.permissionsettings.ui.LocationPermissionSettingsActivity
import pl.com.lanlalix.mobile.app.pickup.ui.PickupSuccessDialog
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountResultDialog
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.dialog.CameraPermissionDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.ChooseBiggerLockerDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.GetLocationFailureDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.LocationPermissionDeniedDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.LocationPermissionDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.LocationPermissionPermanentlyDeniedDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.NoPickupStationsDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.ParcelTooLargeDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.PickupStationApiErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.SendSuccessDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.SydatixUnavailableDialog
import pl.com.lanlalix.mobile.app.webview.ui.PaymentWebViewActivity
import pl.com.lanlalix.mobile.app.webview.ui.PaymentWebViewClient
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity

/**
 * Screens and dialogs the code holds that nothing opens: each opened the way its own code
 * expects (intent extras, newInstance, shown on a screen of the app) and read from its views.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [UnreferencedScreensTest.NoWebViewApk::class], instrumentedPackages = ["androidx.webkit"])
class UnreferencedScreensTest {
    /** Robolectric has no WebView APK, so the web view offers none of the features androidx.webkit asks it for. */
    @Implements(WebViewFeature::class)
    class NoWebViewApk {
        companion object {
            /**
             * Returns false for every feature name. The instrumentedPackages entry in Config is
             * what lets Robolectric apply this shadow to androidx.webkit's class.
             */
            @JvmStatic @Implementation
            fun isFeatureSupported(feature: String): Boolean = false
        }
    }

    @get:Rule val start = AppStart.Rule()
    private val app get() = start.app

    /**
     * The extras lambda runs on the new intent before the activity is built. setup() then takes
     * the activity through creation to resumed and visible.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()

    /** Shows the dialog on the screen, as the app's screens show theirs, and returns the texts it shows. */
    private fun show(host: FragmentActivity, dialog: DialogFragment): List<String> {
        // Each dialog is added under its simple class name as its tag.
        dialog.show(host.supportFragmentManager, dialog.javaClass.simpleName)
        AppStart.settle()
        // SimpleDialogFragment subclasses are read from their data binding's root. Others are read
        // from the root of the view holding R.id.dialog_button, and !! fails if there is none.
        return shown((dialog as? SimpleDialogFragment)?.dataBinding?.root ?: dialog.requireDialog().findViewById<View>(R.id.dialog_button)!!.rootView)
    }

    /**
     * Collects visible texts depth first in child order and skips any hidden view together with
     * everything inside it. A visible layout holding a title and a GONE subtitle gives only the
     * title.
     */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun eachOpensWithItsLayout() {
        val location = open(LocationPermissionSettingsActivity::class.java)
        val bluetooth = open(BluetoothPermissionSettingsActivity::class.java)
        // Each settings screen must show its own primary text and the close label on its primary
        // button.
        for ((screen, title) in listOf(location to R.string.location_permission_primary_text, bluetooth to R.string.bluetooth_permission_primary_text)) {
            val form = screen.binding as ActionButtonsBinding
            assertEquals(listOf(text(title), text(R.string.close)), listOf(form.titleText.text.toString(), form.primaryButton.text.toString()))
        }
        val payment = open(PaymentWebViewActivity::class.java) {
            // The toolbar title extra is passed as a string resource id.
            putExtra(WebViewActivity.KEY_URL, "https://pay.example/blik").putExtra(WebViewActivity.KEY_TOOLBAR_TITLE, R.string.close)
        }
        // The web view must report the page address passed in the KEY_URL extra.
        assertEquals("https://pay.example/blik", (payment.binding as ToolbarWebBinding2).webView.url)

        // The dialogs no screen shows, on a screen of the app: each shows its texts and buttons.
        val dialogs = mapOf(
            OpenHoursDialog.newInstance(List(7) { "od 00:00 do 23:45" }) to listOf(R.string.open_hours_dialog_title, R.string.open_hours_open_all_day_text, R.string.ok),
            PickupSuccessDialog() to listOf(R.string.pickup_success_dialog_title, R.string.pickup_success_dialog_content, android.R.string.ok),
            AddEmailDialog() to listOf(R.string.add_mail_dialog_title, R.string.add_mail_dialog_button_add, R.string.close),
            DeleteAccountResultDialog(DeleteAccountConfirmDialogType.FULL_DELETION, null) to
                listOf(R.string.delete_account_success_popup_title, R.string.delete_account_success_popup_text, R.string.ok),
            CameraPermissionDialog() to listOf(R.string.allow_title, R.string.camera_permission_dialog_content, R.string.allow, R.string.deny),
            ChooseBiggerLockerDialog() to listOf(R.string.warning, R.string.choose_bigger_locker_dialog_content, R.string.yes, R.string.no),
            GetLocationFailureDialog() to listOf(R.string.warning, R.string.location_failure_dialog_content, R.string.try_again, R.string.deny),
            LocationPermissionDeniedDialog() to listOf(R.string.warning, R.string.location_permission_denied_dialog_content, R.string.allow, R.string.deny),
            LocationPermissionDialog() to listOf(R.string.location_permission_dialog_title, R.string.location_permission_dialog_content, R.string.next),
            LocationPermissionPermanentlyDeniedDialog() to listOf(R.string.warning, R.string.location_permission_permanently_denied_dialog_content, R.string.ok),
            NoPickupStationsDialog() to listOf(R.string.no_pickup_stations_dialog_content, R.string.try_again, R.string.close),
            ParcelTooLargeDialog.newInstance() to listOf(R.string.parcel_too_large_dialog_content, R.string.close),
            PickupStationApiErrorDialog() to listOf(R.string.warning, R.string.pickup_station_api_error_dialog_content, R.string.try_again, R.string.deny),
            SendSuccessDialog() to listOf(R.string.hurray, R.string.send_success_dialog_content, android.R.string.ok),
            SydatixUnavailableDialog() to listOf(R.string.warning, R.string.sydatix_unavailable_dialog_content, R.string.ok),
        )
        // mapOf keeps insertion order, so the dialogs appear one after another on the location
        // screen. Each must show exactly its listed texts in that order, and the message names the
        // dialog that fails.
        for ((dialog, texts) in dialogs) {
            assertEquals(dialog.javaClass.simpleName, texts.map(::text), show(location, dialog))
        }
        // A partial deletion shows the message it was given as its second text; only the first two
        // texts are compared.
        assertEquals(listOf(text(R.string.delete_account_partially_popup_title), "Konto usunięte częściowo"),
            show(location, DeleteAccountResultDialog(DeleteAccountConfirmDialogType.PARTIAL_DELETION, "Konto usunięte częściowo")).take(2))
        // The introduction's layout: its animation, title, subtitle and button.
        val intro = HomeIntroductionDialogFragment()
        show(location, intro)
        // The introduction is checked for its four views being present, not for their texts.
        assertTrue(listOf(R.id.dialog_image, R.id.dialog_title, R.id.dialog_subtitle, R.id.dialog_button).all { intro.requireDialog().findViewById<View>(it) != null })
    }

    @Test
    fun permissionSettingsOpenTheAppsSystemSettingsAndCloseOnReturn() {
        val screen = open(LocationPermissionSettingsActivity::class.java)
        (screen.binding as ActionButtonsBinding).secondaryButton.performClick()
        // Robolectric records the start-for-result instead of opening the system settings, so its
        // intent can be inspected.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.intent.data)
        // Handing back a cancelled result must still finish the screen.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun paymentPageEndsWithOkOnTheConfiguredReturnAddress() {
        AppStart.show(AppStart.launcher(app)) // the splash stores the stand-in's configuration
        val payment = open(PaymentWebViewActivity::class.java) {
            putExtra(WebViewActivity.KEY_URL, "https://pay.example/blik").putExtra(WebViewActivity.KEY_TOOLBAR_TITLE, R.string.close)
        }
        val web = (payment.binding as ToolbarWebBinding2).webView
        // The cast fails if the web view got any other client.
        val client = web.webViewClient as PaymentWebViewClient
        assertEquals(System.getProperty("app.backend.url") + "/web/return", client.url)
        // onPageFinished is called directly with the return address, as the web view would call it
        // on reaching that page.
        client.onPageFinished(web, client.url)
        // Reaching the return address sets RESULT_OK and finishes the payment screen.
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        assertTrue(payment.isFinishing)
    }
}
