/*
 * Shows a back-camera preview, passes each frame to a QR analyzer and hands every decoded code to
 * the view model, playing a beep when one is reported. The view model answers through
 * validationResult, which either returns the waybill to the calling screen after a short delay or
 * shows an error dialog. Dismissing most error dialogs sets analyzer.ready back to true so
 * scanning resumes. A code reserved by the current user instead opens the home screen with that
 * waybill. The beep player is lateinit and is created at the end of onCreate, so it must exist
 * before the first code is reported.
 */
package pl.com.lanlalix.mobile.app.send.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import app.databinding.SendCameraBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.analyzer.QrCodeAnalyzer
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredWaybillErrorDialogs
import pl.com.lanlalix.mobile.app.send.ui.dialog.ScannedInvalidBarcodeErrorDialog
import pl.com.lanlalix.mobile.app.send.viewmodel.BarcodeScannerViewModel

class BarcodeScannerActivity: InjectableActivity(24) {
    override val layoutId = R.layout.activity_barcode_scanner
    override fun getVariableId() = 65

    private val viewModel: BarcodeScannerViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var mediaPlayer: MediaPlayer

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Delay before closing after a valid scan, so the beep and loading state are seen before the
     * screen disappears.
     */
    private val scanDelayMillis = 500L

    /**
     * Runs on the main executor given in setAnalyzer, so it can reach the view model and media
     * player directly.
     */
    private val analyzer = QrCodeAnalyzer { qrCode ->
        viewModel.onBarcodeScanned(qrCode)
        mediaPlayer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as SendCameraBinding).toolbar.setVisibilityState(ToolbarVisibility.BACK_AND_CLOSE)
        (binding as SendCameraBinding).toolbar.observeEvents(this) {
            when(it) {
                ToolbarEvent.BACK -> onBackPressed()
                ToolbarEvent.CLOSE -> finish()
                else -> Unit
            }
        }
        (binding as SendCameraBinding).toolbar.setTitle(R.string.scan_code)

        // The provider arrives asynchronously; all camera binding waits for this future in the
        // listener below.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // Binds the camera preview and the barcode analyzer once the provider is ready
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider((binding as SendCameraBinding).cameraPreview.surfaceProvider)
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), analyzer)
                // Clears any earlier use cases so that binding the preview and analysis together
                // does not conflict with them.
                cameraProvider.unbindAll()
                // Binding to this activity's lifecycle lets the camera start and stop together
                // with the screen.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            }, ContextCompat.getMainExecutor(this)
        )

        // Each branch picks its action from the result's ordinal, so reordering the result enum
        // changes which branch runs.
        viewModel.validationResult.observe(this) { (waybill, packageValidationResult) ->

            when (packageValidationResult.ordinal) {
                // valid package
                0 -> {
                    viewModel.loading.value = true
                    // The scanned waybill goes back to the caller under key "15" before the
                    // delayed finish.
                    setResult(RESULT_OK, Intent().putExtra("15", waybill))
                    mainHandler.postDelayed({ finish() }, scanDelayMillis)
                }
                // no such package
                1 -> {
                    addFragment(
                        fragment = EnteredWaybillErrorDialogs.createNoPackageErrorDialog(waybill) {
                            analyzer.ready = true
                        }
                    )
                }
                // invalid barcode
                2 -> {
                    // Set before the dialog is shown so that closing it re-arms the analyzer.
                    SimpleDialogFragment.defaultCallback = {
                        analyzer.ready = true
                    }
                    addFragment(
                        fragment = ScannedInvalidBarcodeErrorDialog()
                    )
                }
                // package already reserved by the current user
                3 -> {
                    addFragment(
                        fragment = EnteredWaybillErrorDialogs.createPackageReservedErrorDialog(waybill) {
                            // Finishes this task's activities and starts the home screen with the
                            // waybill under "15" and "SEND" under "14".
                            openActivity(ActivityOpener(
                                HomeActivity::class.java,
                                ActivityOpener.FinishMode.AFFINITY,
                            ) {
                                putExtra("15", waybill)
                                putExtra("14", "SEND")
                            })
                        }
                    )
                }
                // package reserved by another user
                4 -> {
                    addFragment(
                        fragment = EnteredWaybillErrorDialogs.createOtherUserReservedErrorDialog(waybill) {
                            analyzer.ready = true
                        }
                    )
                }
                else -> Unit
            }
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.beep_positive_sound)
    }

    override fun onDestroy() {
        // get() blocks until the provider is ready; unbinding releases the camera before the
        // activity is torn down.
        cameraProviderFuture.get().unbindAll()
        super.onDestroy()
        // Frees the beep player's native resources; it is not used after this.
        mediaPlayer.release()
    }

    companion object {
        const val EMPTY_CODE = 0
    }
}
