/*
 * Runs two Robolectric end-to-end checks on the app that AppStart.Rule starts. The first reads a
 * waybill from a synthetic camera frame and sends it back to the entry screen. The second has a
 * locker report fail while the backend is stopped, then has ResendSydatixDataWorker deliver it.
 * setUp clears WorkManager's process-wide instance so this test's work runs against this test's
 * application. The scan test registers a back camera with Robolectric's camera shadows, builds a
 * YUV frame from a generated barcode bitmap, and puts a zxing-backed BarcodeScanner proxy into the
 * screen's QrCodeAnalyzer by reflection. Every hand-made interface instance comes from proxy,
 * which answers each call by method name alone.
 */
package pl.com.lanlalix.mobile.app.send

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.Image
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import barcode.BarcodeGenerator
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.DpdApplication
import pl.com.lanlalix.mobile.app.base.worker.ResendSydatixDataWorker
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.latestStatus
import pl.com.lanlalix.mobile.app.lockerReady
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.pickup.ui.PickupOpenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupReopenLockerFragment
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.send.analyzer.QrCodeAnalyzer
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import pl.com.lanlalix.mobile.app.send.ui.fragment.EnterWaybillFragment
import pl.com.lanlalix.mobile.app.tapButton
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** The waybill scanned with the camera, and the locker reports that failed resent by the worker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanAndResendTest {
    /**
     * The rule supplies both the application and the backend, and the two getters read through it
     * on every use, so they always see the instances the rule set up for the current test.
     */
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    @Before
    fun setUp() {
        // WorkManager is a process-wide instance: the one an earlier test's app built would run this test's work.
        WorkManagerImpl.setDelegate(null)
        // setDelegate(null) alone leaves the cached default in place. Clearing the private
        // sDefaultInstance field makes the next WorkManager.getInstance build a fresh instance for
        // this app. getDeclaredField throws if the WorkManager library in use has no field by that
        // name.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aScannedWaybillComesBackIntoTheWaybillField() {
        // The sent list's "send" opens SendActivity with no waybill: the waybill is entered or scanned.
        AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123"))
        // SendActivity gets no extras here. The cast and last() rely on EnterWaybillFragment being
        // the top fragment once show returns.
        val send = AppStart.show(Intent(app, SendActivity::class.java)) as FragmentActivity
        val enter = send.supportFragmentManager.fragments.last() as EnterWaybillFragment
        // The permission and the camera are both in place before the scan is requested, so the
        // screen started next finds them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        backCamera()
        // Every media source is given empty media info, so the player made for the beep can
        // prepare under Robolectric instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }   // the beep
        enter.binding.passwordLayout.performClick()                                 // "scan"
        // The intent the entry screen started is kept, because the same object is later passed to
        // receiveResult so that Robolectric matches the result to this request.
        val request = screen(send)
        val scanner = AppStart.show(request)
        // The camera shows a parcel label whose code holds the waybill at characters 8 to 21.
        val analyzer = field(scanner, "analyzer") as QrCodeAnalyzer
        // The analyzer's scanner is swapped for the zxing proxy before any frame arrives. getField
        // finds only public fields, so this line needs scanner to be public on QrCodeAnalyzer.
        QrCodeAnalyzer::class.java.getField("scanner").apply { isAccessible = true }.set(analyzer, zxingScanner())
        // The generated 600 by 150 bitmap becomes one YUV frame, and analyze is called directly on
        // the test thread with no CameraX pipeline in between.
        analyzer.analyze(frame(BarcodeGenerator.createBarcode(600, 150, "%0002659[WAYBILL]327616", "[WAYBILL]", "12345678901238")))
        AppStart.settle()
        // A successful decode finishes the scanner screen. Its result code and intent are then
        // handed to SendActivity by hand, since Robolectric does not deliver activity results on
        // its own.
        assertTrue(scanner.isFinishing)
        shadowOf(send).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppStart.settle()
        // The decoded 14-digit number is expected in the binding's emailInput view.
        assertEquals("12345678901238", (enter.binding.emailInput as TextView).text.toString())
    }

    @Test
    fun aFailedLockerReportIsQueuedAndTheWorkerResendsIt() {
        lockerReady(app)
        // The same 14-digit waybill is later looked for in the resend queue and in the backend's
        // latest status.
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        AppStart.settle()
        // The parcel is taken while the backend cannot be reached: the report fails and is queued.
        val port = backend.port
        backend.stop()
        (pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment).binding.confirmButton.performClick()
        AppStart.settle()
        // The queue is a single string in shared preferences under success_requests_to_resend. The
        // check only looks for the waybill inside it, whatever its format.
        val queue = (app as DpdApplication).sharedPrefsHelper.sharedPreferences
        assertTrue(queue.getString("success_requests_to_resend", "")!!.contains("12345678901234"))
        // Back on-line, the home screen schedules the worker, which resends the report.
        backend.start(port)
        AppStart.show(Intent(app, HomeActivity::class.java))
        val work = WorkManager.getInstance(app)
        // Settles until every work item tagged with the worker's class name has a finished state.
        // If nothing carries the tag, any returns false and the loop ends at once.
        while (work.getWorkInfosByTag(ResendSydatixDataWorker::class.java.name).get().any { !it.state.isFinished }) AppStart.settle()
        // After a successful resend the queue holds the string []. Null is the default here, so a
        // missing key fails the check instead of matching.
        assertEquals("[]", queue.getString("success_requests_to_resend", null))
        assertEquals("PICKED_UP", latestStatus(backend, "12345678901234"))
    }

    /** The phone's back camera as the camera service lists it (CameraX binds the preview and the analysis to it). */
    private fun backCamera() {
        // Five sizes by three formats give fifteen stream configurations. The same fifteen format
        // and size pairs appear in both duration arrays.
        val sizes = listOf(176 to 144, 320 to 240, 640 to 480, 1280 to 720, 1920 to 1080)
        val formats = listOf(0x21, 0x22, 0x23)   // the service's JPEG (blob), PRIVATE and YUV_420_888
        val configs = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }.toTypedArray()
        // Each array gives every configuration one value. The map takes 33,333,333 ns, about 1/30
        // of a second, as each minimum frame duration and 0 as each stall duration.
        fun durations(ns: Long) = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, ns) } }.toTypedArray()
        // Only the output configurations and their two duration arrays are filled. Every further
        // array the constructor takes is left null.
        val map = StreamConfigurationMap(configs, durations(33_333_333L), durations(0L), null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, false)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The characteristics describe a back-facing, LIMITED-level, backward-compatible sensor
        // mounted at 90 degrees, with the stream map above.
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        }
        // Registered under id "0", this is the one camera this test adds to the CameraManager
        // shadow.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** A camera frame (YUV_420_888) of the bitmap: its luminance in the first plane, grey colour planes. */
    private fun frame(bitmap: Bitmap): ImageProxy {
        val w = bitmap.width
        val h = bitmap.height
        // getPixels fills one ARGB int per pixel, row after row, with a stride equal to the width.
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        fun plane(bytes: ByteArray, stride: Int) = object : Image.Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        // Each 4:2:0 colour plane is a quarter of the luma size; for 600 by 150 that is 22,500
        // bytes, matching a row stride of 300 over 75 rows. The value 128 is neutral chroma, so
        // only luminance carries the bars, and both colour planes share this one array.
        val grey = ByteArray(w * h / 4) { 128.toByte() }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // The Y plane takes the low byte of each ARGB pixel, which is the blue channel. For
            // the black and white bars that equals the grey level. Its row stride is w and its
            // pixel stride 1, so the bytes are packed with no padding.
            override fun getPlanes() = arrayOf(plane(ByteArray(w * h) { (pixels[it] and 0xFF).toByte() }, w), plane(grey, w / 2), plane(grey, w / 2))
            override fun close() {}
        }
        // The proxies answer only the methods listed. Any other call returns null, and for a
        // method with a primitive return type that null makes the proxy throw.
        val info = proxy(ImageInfo::class.java) { name, _ -> if (name == "getRotationDegrees") 0 else null }
        return proxy(ImageProxy::class.java) { name, _ ->
            when (name) { "getFormat" -> ImageFormat.YUV_420_888; "getImage" -> image; "getImageInfo" -> info; "getWidth" -> w; "getHeight" -> h; else -> null }
        }
    }

    /** ML Kit's decoder is a Play services module that does not run here: the served zxing core reads the frame instead. */
    private fun zxingScanner(): BarcodeScanner = proxy(BarcodeScanner::class.java) { name, args ->
        if (name != "process") null else {
            // Only process is answered. The !! requires the InputImage to wrap the frame's media
            // image.
            val image = (args!![0] as InputImage).mediaImage!!
            // The Y buffer is copied from its current position to its limit. With row stride equal
            // to width, that is exactly width times height bytes, the packed layout
            // PlanarYUVLuminanceSource reads.
            val y = image.planes[0].buffer.let { b -> ByteArray(b.remaining()).also { b.get(it) } }
            // If Code128Reader finds no barcode, its exception leaves the process call itself
            // rather than coming back as a failed Task.
            val text = Code128Reader().decode(BinaryBitmap(HybridBinarizer(
                PlanarYUVLuminanceSource(y, image.width, image.height, 0, 0, image.width, image.height, false)))).text
            val source = proxy(BarcodeSource::class.java) { field, _ ->
                when (field) { "getRawValue", "getDisplayValue" -> text; "getFormat" -> Barcode.FORMAT_CODE_128; "getValueType" -> Barcode.TYPE_TEXT; else -> null }
            }
            // Tasks.forResult returns a Task that is already complete, holding one CODE_128 text
            // barcode whose raw and display values are both the decoded text.
            Tasks.forResult(listOf(Barcode(source)))
        }
    }

    /**
     * Every method, including toString, equals and hashCode, goes to answer by name with its raw
     * arguments. Those three also return null unless answer handles them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T
}
