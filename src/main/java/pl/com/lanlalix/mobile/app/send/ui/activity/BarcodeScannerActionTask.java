package pl.com.lanlalix.mobile.app.send.ui.activity;

import android.content.Intent;
import android.util.Size;

import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.p0_2;

import camera.AnalysisUseCase;
import camera.AnalyzerAdapter;
import camera.CameraFilterBuilder;
import camera.LensSelector;
import camera.UseCaseBuilder;
import app.data.WaybillValidation;
import app.databinding.SendCameraBinding;
import future.ValueFuture;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.analyzer.QrCodeAnalyzer;

/**
 * Runs one of two jobs for BarcodeScannerActivity, picked by mode. Mode 0 sets up the camera. Any
 * other value returns the waybill to the caller and finishes the activity.
 */
public final class BarcodeScannerActionTask implements Runnable {

    public final int mode;
    public final BarcodeScannerActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BarcodeScannerActivity scannerActivity = this.activity;
                int emptyCode = BarcodeScannerActivity.EMPTY_CODE;

                k9_2.g(scannerActivity, "this$0");
                ValueFuture cameraProviderFuture = scannerActivity.cameraProviderFuture;
                boolean hasBackCamera = false;
                // An unassigned future ends the run. If the call before it returns, throw null
                // raises a NullPointerException.
                if (cameraProviderFuture == null) {
                    k9_2.s("cameraProviderFuture");
                    throw null;
                }
                Object provider = cameraProviderFuture.get();
                androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) provider;
                LensSelector cameraSelector = LensSelector.DEFAULT_BACK_CAMERA;
                // hasBackCamera becomes true only if selecting the default back lens among the
                // provider's cameras does not throw IllegalArgumentException.
                try {
                    cameraSelector.select(cameraProvider.e.a.t());
                    hasBackCamera = true;
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // no available camera matches the back camera selector
                }
                // With no back camera, a snackbar is shown and nothing is bound.
                if (!hasBackCamera) {
                    scannerActivity.showSnackbar(R.string.has_not_camera_snackbar);
                    return;
                }

                androidx.camera.core.e_2 preview = new UseCaseBuilder(3).build();
                CameraFilterBuilder cameraFilterBuilder = new CameraFilterBuilder();

                Object filter = new i0_2(1);
                ((LinkedHashSet) cameraFilterBuilder.filters).add(filter);
                // backCameraSelector, built from the filter set, is the selector passed to the
                // provider below, not cameraSelector.
                LensSelector backCameraSelector = new LensSelector((LinkedHashSet) cameraFilterBuilder.filters);

                // Preview frames are sent to the cameraPreview view's surface provider.
                preview.A(((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getSurfaceProvider());

                UseCaseBuilder useCaseBuilder = new UseCaseBuilder(1);

                // Before the view is laid out, Android reports 0 for both sides, giving a Size of
                // 0 x 0.
                int width = ((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getWidth();
                int height = ((SendCameraBinding) scannerActivity.getBinding()).cameraPreview.getHeight();
                Size size = new Size(width, height);

                p0_2 config = useCaseBuilder.config;
                androidx.camera.core.impl.b_2 targetResolutionOption = e0_2.k;
                config.m(targetResolutionOption, size);

                Object optionValue = 0;
                p0_2 config2 = useCaseBuilder.config;
                androidx.camera.core.impl.b_2 analysisOption = a0_2.T;
                config2.m(analysisOption, optionValue);

                p0_2 config3 = useCaseBuilder.config;
                Object aspectRatio = null;
                androidx.camera.core.impl.b_2 aspectRatioOption = e0_2.h;
                // If reading the option throws IllegalArgumentException, aspectRatio stays null
                // and counts as unset.
                try {
                    aspectRatio = config3.e(aspectRatioOption);
                } catch (IllegalArgumentException ignored) {
                }
                // Target resolution was set just above. Any aspect ratio present on the same
                // config therefore triggers this exception, because the two are mutually
                // exclusive.
                if (aspectRatio != null) {
                    p0_2 config4 = useCaseBuilder.config;
                    Object resolution = null;
                    try {
                        resolution = config4.e(targetResolutionOption);
                    } catch (IllegalArgumentException ignored) {
                    }

                    if (resolution != null) {
                        throw new IllegalArgumentException(
                                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                    }
                }

                // Built only after every option above is written to the config.
                AnalysisUseCase analysisUseCase = new AnalysisUseCase(new a0_2(p0_2.a(useCaseBuilder.config)));

                // A new single-thread executor is created on every run of this branch.
                ExecutorService defaultExecutor = Executors.newSingleThreadExecutor();
                QrCodeAnalyzer qrCodeAnalyzer = scannerActivity.analyzer;
                synchronized (analysisUseCase.lock) {
                    androidx.camera.core.b_2 analyzer = analysisUseCase.useCase;
                    AnalyzerAdapter analyzerAdapter = new AnalyzerAdapter(qrCodeAnalyzer);
                    // The adapter and the executor are assigned together under both locks, so no
                    // reader sees one without the other.
                    synchronized (analyzer.j0) {
                        analyzer.c = analyzerAdapter;
                        analyzer.Y = defaultExecutor;
                    }

                    // initialize runs only on the first assignment, when no analyzer was set
                    // before.
                    if (analysisUseCase.analyzer == null) {
                        analysisUseCase.initialize();
                    }
                    analysisUseCase.analyzer = qrCodeAnalyzer;
                }
                cameraProvider.a(scannerActivity, backCameraSelector, preview, analysisUseCase);

                return;
            }
            default: {
                int emptyCode = BarcodeScannerActivity.EMPTY_CODE;
                BarcodeScannerActivity scannerActivity = this.activity;

                k9_2.g(scannerActivity, "this$0");
                // A missing validation or a null waybill becomes an empty string, so extra "15" is
                // never null.
                WaybillValidation value = (WaybillValidation) scannerActivity.getViewModel().waybillValidation.d();
                String waybill;
                if (value == null || (waybill = value.waybill) == null) {
                    waybill = "";
                }

                Intent intent = new Intent();
                intent.putExtra("15", waybill);

                // -1 is Activity.RESULT_OK.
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
