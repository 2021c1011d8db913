/*
 * Runs one of two actions on the barcode scanner activity, chosen by mode. Mode 0 waits for the
 * activity's camera provider and checks for a back camera. If there is none, it shows a snackbar
 * and stops. Otherwise it builds a preview drawn into the cameraPreview view, and a latest-frame
 * image analysis that feeds QrCodeAnalyzer on a shared worker thread, then binds both to the
 * activity's lifecycle. Any other mode returns the view model's current waybill as an OK result
 * and closes the activity. Mode 0 needs the activity's cameraProviderFuture assigned first, or it
 * throws.
 */
package pl.com.lanlalix.mobile.app.send.ui.activity;

import android.content.Intent;
import android.util.Size;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.data.WaybillValidation;
import app.databinding.SendCameraBinding;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.analyzer.QrCodeAnalyzer;

public final class BarcodeScannerActionTask implements Runnable {

    /**
     * 0 selects camera setup; every other value, negative ones included, selects returning the
     * waybill.
     */
    public final int mode;
    public final BarcodeScannerActivity activity;

    /**
     * Static, so every task instance and every activity share this one worker thread; frames reach
     * the analyzer strictly one after another.
     */
    private static final ExecutorService ANALYSIS_EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BarcodeScannerActivity scannerActivity = this.activity;
                int emptyCode = BarcodeScannerActivity.EMPTY_CODE;

                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                ListenableFuture cameraProviderFuture = scannerActivity.cameraProviderFuture;
                boolean hasBackCamera = false;
                // A null future means the lateinit-style property was never assigned; the helper
                // always throws, so the following throw null is never reached.
                if (cameraProviderFuture == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                    throw null;
                }
                Object provider;
                // get() declares checked exceptions; they are rethrown unchecked.
                try {
                    // Blocks the calling thread until the provider is ready, then returns at once
                    // on later calls.
                    provider = cameraProviderFuture.get();
                }
                catch (InterruptedException | ExecutionException exception) {
                    throw new RuntimeException(exception);
                }
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) provider;
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                // hasBackCamera becomes true only if the default back lens selector matches one
                // of the provider's cameras.
                try {
                    hasBackCamera = cameraProvider.hasCamera(cameraSelector);
                }
                catch (CameraInfoUnavailableException cameraInfoUnavailableException) {
                    // the provider's camera information could not be read
                }
                // Without a back camera nothing is bound, so no preview or analysis runs for this
                // screen.
                if (!hasBackCamera) {
                    scannerActivity.showMessage(R.string.has_not_camera_snackbar);
                    return;
                }

                Preview preview = new Preview.Builder().build();
                // backCameraSelector, built to require the back lens, is the selector passed to
                // the provider below, not cameraSelector.
                CameraSelector backCameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

                // Preview frames are rendered into the cameraPreview view through its surface
                // provider.
                preview.setSurfaceProvider(((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getSurfaceProvider());

                ImageAnalysis.Builder useCaseBuilder = new ImageAnalysis.Builder();

                // The target resolution is read from the view's current pixel size, so it reflects
                // the layout at the moment this runs, for example 1080 by 1920 gives a Size of
                // 1080x1920.
                int width = ((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getWidth();
                int height = ((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getHeight();
                Size size = new Size(width, height);

                useCaseBuilder.setTargetResolution(size);
                // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are
                // dropped, and only the newest is handed over next, so no queue builds up.
                useCaseBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);

                // Built only after every option above is set. build() throws
                // IllegalArgumentException if a target aspect ratio is also set, because the two
                // are mutually exclusive.
                ImageAnalysis analysisUseCase = useCaseBuilder.build();

                // One shared single-thread executor is reused on every run of this branch.
                ExecutorService defaultExecutor = ANALYSIS_EXECUTOR;
                QrCodeAnalyzer qrCodeAnalyzer = scannerActivity.analyzer;
                // The analyzer is attached before binding, so it receives frames from the first
                // one the camera delivers.
                analysisUseCase.setAnalyzer(defaultExecutor, qrCodeAnalyzer);
                // Binding to the activity as lifecycle owner starts and stops the camera together
                // with the activity.
                cameraProvider.bindToLifecycle(scannerActivity, backCameraSelector, preview, analysisUseCase);

                return;
            }
            default: {
                int emptyCode = BarcodeScannerActivity.EMPTY_CODE;
                BarcodeScannerActivity scannerActivity = this.activity;

                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                // Reads the view model's latest value synchronously; it may be null if nothing was
                // ever posted.
                WaybillValidation value = (WaybillValidation) scannerActivity.getViewModel().waybillValidation.getValue();
                String waybill;
                // A null validation or a null waybill both fall back to an empty string, so the
                // caller always receives a non-null extra.
                if (value == null || (waybill = value.waybill) == null) {
                    waybill = "";
                }

                Intent intent = new Intent();
                // The receiving screen must read the same "15" key to get the waybill.
                intent.putExtra("15", waybill);

                // -1 is Activity.RESULT_OK; the result is set before finish() so it is delivered
                // with the closing activity.
                scannerActivity.setResult(-1, intent);
                scannerActivity.finish();
                return;
            }

        }
    }

    public BarcodeScannerActionTask(BarcodeScannerActivity barcodeScannerActivity, int n) {
        this.mode = n;
        this.activity = barcodeScannerActivity;
    }
}
