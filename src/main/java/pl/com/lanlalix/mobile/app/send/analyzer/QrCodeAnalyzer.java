package pl.com.lanlalix.mobile.app.send.analyzer;

import timber.log.Timber;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectObserverAdapter;

/**
 * Passes camera frames to a barcode scanner and ignores frames whose format is not in the accepted
 * list.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1<String, kotlin.Unit> config;
    public final ArrayList supportedFormats;
    public final BarcodeScanner scanner;
    public boolean ready;

    public QrCodeAnalyzer(Function1<String, kotlin.Unit> config) {
        this.config = config;
        // The list starts with 35, which is YUV_420_888 as the format check in analyze shows. Two
        // more formats are added at the end of the constructor.
        this.supportedFormats = CollectionsKt.arrayListOf(new Integer[]{35});
        // The scanner looks for CODE_128 barcodes only and runs on ML Kit's default executor.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_CODE_128).build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);

        this.scanner = scanner;
        this.ready = true;
        this.supportedFormats.addAll((Collection) CollectionsKt.listOf(new Integer[]{(int)39, (int)40}));
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // Frames in an unlisted format are skipped before any work is done.
        if (!this.supportedFormats.contains(Integer.valueOf(imageProxy.getFormat()))) {
            return;
        }

        Image image = imageProxy.getImage();
        // If the frame has no image, nothing is scanned and no listener is added.
        if (image != null) {
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            // Only right-angle rotations and JPEG or YUV_420_888 frames are accepted; anything
            // else throws IllegalArgumentException. JPEG frames are decoded and rotated into a
            // bitmap, so the rotation is already applied.
            InputImage inputImage = InputImage.fromMediaImage(image, rotationDegrees);

            // The task fails with an MlKitException when the scanner is already closed or the
            // image is under 32 pixels on either side, for example 32x31. For JPEG the rotated
            // bitmap's size is what counts.
            Task task = this.scanner.process(inputImage);

            ScanResultCallback analyzeCallback = new ScanResultCallback(this);
            BtConnectObserverAdapter btCAdapter = new BtConnectObserverAdapter(analyzeCallback, 5);
            Executor executorWrapper = TaskExecutors.MAIN_THREAD;
            // Success results are delivered on the main thread.
            task.addOnSuccessListener(executorWrapper, btCAdapter);

            com.google.android.gms.tasks.OnCompleteListener imgPropDispatching = completed -> imageProxy.close();
            // This callback holds the frame and is added with no executor. It runs whether
            // detection succeeds or fails.
            task.addOnCompleteListener(imgPropDispatching);
            com.google.android.gms.tasks.OnFailureListener callbackAdapter = exception -> { if (Timber.treeCount() > 0) Timber.e(exception, "Barcode read failure"); };
            // Failures are also handled on the main thread.
            task.addOnFailureListener(executorWrapper, callbackAdapter);
        }
    }
}
