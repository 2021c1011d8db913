package pl.com.lanlalix.mobile.app.send.analyzer;

import app.barcode.ScannerComponent;
import app.barcode.ScannerEngine;
import app.barcode.ScannerLibrary;
import app.callbacks.CallbackAdapter;
import app.camera.FrameAnalyzer;
import app.camera.ResizedImage;
import app.detection.DetectionCallable;
import taskcallbacks.DispatchingCallback;
import app.executors.MainThreadExecutor;
import app.functions.ValueCallback;
import app.logging.LogEventBuilder;
import app.mlkit.MlKitContext;
import app.mlkit.SourceHolder;
import app.options.ScannerOptions;
import app.receivers.ActionCallbackHandler;
import app.runnables.LoggingRunnable;
import app.scanner2.VersionLookup;
import app.tasks.MainThreadExecutors;
import app.tasks.ResultTask;
import app.vision.ScanImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.appcompat.widget.a4_2;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.mlkit_common.i_2;
import com.google.android.gms.internal.mlkit_common.j_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.gms.internal.mlkit_vision_common.k5_2;
import com.google.android.gms.internal.mlkit_vision_common.t7_2;
import com.google.android.gms.internal.mlkit_vision_common.w7_2;
import com.google.android.gms.internal.mlkit_vision_common.z7;
import com.google.android.gms.internal.mlkit_vision_common.zzgn;
import com.google.android.gms.internal.mlkit_vision_common.zzgs;
import com.google.android.gms.internal.mlkit_vision_common.zzgz;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectObserverAdapter;

/**
 * Passes camera frames to a barcode scanner and ignores frames whose format is not in the accepted
 * list.
 */
public final class QrCodeAnalyzer implements FrameAnalyzer {
    public final ValueCallback config;
    public final ArrayList supportedFormats;
    public final BarcodeScannerImpl scanner;
    public boolean ready;

    public QrCodeAnalyzer(ValueCallback config) {
        this.config = config;
        // The list starts with 35, which is YUV_420_888 as the format check in analyze shows. Two
        // more formats are added at the end of the constructor.
        this.supportedFormats = m1_2.p(new Integer[]{35});
        ActionCallbackHandler configWrapper = new ActionCallbackHandler(13, 0);
        configWrapper.flags = 1;

        Executor executor = (Executor) configWrapper.executor;

        ScannerOptions key = new ScannerOptions(1, executor);

        ScannerComponent componentFactory = (ScannerComponent) MlKitContext.getInstance().getComponent(ScannerComponent.class);
        componentFactory.getClass();

        ScannerEngine cachedDependency = (ScannerEngine) componentFactory.instanceCache.get(key);

        SourceHolder sourceHolder = componentFactory.sourceHolder;
        // If the wrapper has no executor, one is taken from the holder's source instead.
        var sourceExecutor = executor != null ? executor : (Executor) sourceHolder.source.get();

        // The library name passed on depends on whether the scanner library is bundled with the
        // app.
        t9_2 options = x9_2.p(true != ScannerLibrary.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        BarcodeScannerImpl scanner = new BarcodeScannerImpl(key, cachedDependency, sourceExecutor, options);

        this.scanner = scanner;
        this.ready = true;
        this.supportedFormats.addAll((Collection) m1_2.o(new Integer[]{(int)39, (int)40}));
    }

    @Override
    public final void analyze(ResizedImage imageProxy) {
        // Frames in an unlisted format are skipped before any work is done.
        if (!this.supportedFormats.contains(Integer.valueOf(imageProxy.getFormat()))) {
            return;
        }

        Image image = imageProxy.getImage();
        // If the frame has no image, nothing is scanned and no listener is added.
        if (image != null) {
            int rotationDegrees = imageProxy.imageInfo.getRotationDegrees();
            ScanImage inputImage;
            ResultTask task;
            int inputImageSize;

            // The time from here to the instance lookup is what gets logged as image construction
            // time.
            long startTimeInMillis = SystemClock.elapsedRealtime();
            BarcodeScannerImpl barcodeScannerImpl;

            boolean isValidRotation = false;

            // Only right-angle rotations count as valid. Any other value, such as 45, leaves the
            // flag false.
            switch (rotationDegrees) {
                case 0:
                case 90:
                case 180:
                case 270:
                    isValidRotation = true;
                    break;
            }

            j_2.f(isValidRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
            j_2.f(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            // JPEG frames are decoded and rotated into a bitmap, so the rotation is already
            // applied. inputImageSize here is the compressed byte count.
            if (image.getFormat() == 256) {
                inputImageSize = image.getPlanes()[0].getBuffer().limit();
                j_2.f(image.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] imagePlanes = image.getPlanes();
                if (imagePlanes == null || imagePlanes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }

                ByteBuffer buffer = imagePlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] imageData = new byte[buffer.remaining()];
                buffer.get(imageData);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                Bitmap rotatedBitmap;
                if (rotationDegrees == 0) {
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                }
                inputImage = new ScanImage(rotatedBitmap);
            } else {
                // Every plane is rewound so the scanner reads each one from the start.
                for (Image.Plane plane : image.getPlanes()) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }

                ScanImage imageWrapper = new ScanImage(image, image.getWidth(), image.getHeight(), rotationDegrees);
                inputImage = imageWrapper;
                // The size assumes 4:2:0 sampling, where the chroma adds half of the Y plane. For
                // example, a Y limit of 307200 (640x480) gives 460800.
                inputImageSize = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }

            int imageFormat = image.getFormat();
            int imageHeight = image.getHeight();
            int imageWidth = image.getWidth();

            w7_2 visionCommonInstance;
            synchronized (z7.class) {
                byte flags = (byte) ((byte) 1 | 2);

                if (flags != 3) {
                    StringBuilder missingProps = new StringBuilder();
                    if ((flags & 1) == 0) missingProps.append(" enableFirelog");
                    if ((flags & 2) == 0) missingProps.append(" firelogEventType");
                    throw new IllegalStateException("Missing required properties:" + missingProps);
                }

                t7_2 configWrapper = new t7_2("vision-common", true, 1);
                synchronized (z7.class) {
                    // The shared instance is created lazily under the class lock, so concurrent
                    // frames create it at most once.
                    if (z7.a == null) {
                        i_2 factory = new i_2(2);
                        z7.a = factory;
                    }
                    visionCommonInstance = (w7_2) z7.a.l(configWrapper);
                }
            }

            barcodeScannerImpl = this.scanner;

            // The elapsed time covers decoding, rotation and the instance lookup.
            long ticksElapsed = SystemClock.elapsedRealtime() - startTimeInMillis;

            var inputImageEvent = zzgz.INPUT_IMAGE_CONSTRUCTION;
            visionCommonInstance.getClass();
            long now = SystemClock.elapsedRealtime();
            HashMap metadataBlock = visionCommonInstance.i;

            // Image construction is logged at most once every 30 seconds
            if (metadataBlock.get(inputImageEvent) == null || (now - ((Long) metadataBlock.get(inputImageEvent)).longValue()) > TimeUnit.SECONDS.toMillis(30L)) {
                // The timestamp is stored before the event is built. If building the event fails,
                // a new 30-second window still starts.
                metadataBlock.put(inputImageEvent, Long.valueOf(now));
                // Mapping: -1 gives BITMAP, 35 gives YUV_420_888, 842094169 gives YV12, 16 gives
                // NV16 and 17 gives NV21. Anything else, including JPEG's 256, gives
                // UNKNOWN_FORMAT.
                zzgn format = imageFormat != -1
                        ? imageFormat != 35
                        ? imageFormat != 842094169 ? imageFormat != 16 ? imageFormat != 17 ? zzgn.UNKNOWN_FORMAT : zzgn.NV21 : zzgn.NV16
                        : zzgn.YV12 : zzgn.YUV_420_888 : zzgn.BITMAP;

                a4_2 metadata = new a4_2();
                metadata.c = format;
                metadata.b = zzgs.ANDROID_MEDIA_IMAGE;
                // Masking clears the sign bit so each value is non-negative. For example, -1
                // becomes 2147483647.
                metadata.d_3 = Integer.valueOf(inputImageSize).intValue() & 0x7fffffff;
                metadata.f = Integer.valueOf(imageHeight).intValue() & 0x7fffffff;
                metadata.e = Integer.valueOf(imageWidth).intValue() & 0x7fffffff;
                metadata.a = Long.valueOf(ticksElapsed) & 0x7fffffffffffffffL;
                metadata.g = Integer.valueOf(rotationDegrees).intValue() & 0x7fffffff;
                k5_2 imgMeta = new k5_2(metadata);

                LogEventBuilder logEvent = new LogEventBuilder(4, 0);
                logEvent.payload = imgMeta;
                l3_2 event = new l3_2(logEvent);

                ResultTask resultHolder = visionCommonInstance.e;
                // The version comes from the task when it has succeeded, and from a lookup
                // otherwise.
                String version = (resultHolder.isSuccessful()) ? (String) resultHolder.getResult() : VersionLookup.instance.getVersion(visionCommonInstance.g);
                // The log event is handed to a separate executor and not sent on the analyzer
                // thread.
                com.google.mlkit.common.sdkinternal.a_2.c().execute(new LoggingRunnable(visionCommonInstance, event, inputImageEvent, version, 3));
            }


            ResultTask result;

            // The closed check and the task creation both happen while holding the scanner's lock.
            synchronized (barcodeScannerImpl) {
                if (barcodeScannerImpl.c.get()) {
                    result = m1_2.g(new MlKitException("This detector is already closed!", 14));
                } else {
                    int width = inputImage.width;
                    int height = inputImage.height;
                    // Images under 32 pixels on either side are rejected, for example 32x31. For
                    // JPEG the rotated bitmap's size is what counts.
                    if (width < 32 || height < 32) {
                        result = m1_2.g(new MlKitException("InputImage width and height should be at least 32!", 3));
                    } else {
                        ResultTask rawTask = barcodeScannerImpl.T.f(barcodeScannerImpl.V, new DetectionCallable(barcodeScannerImpl, inputImage), barcodeScannerImpl.U.a);
                        result = rawTask;
                    }
                }
            }

            task = result;

            QrCodeAnalyzer$analyze$1 analyzeCallback = new QrCodeAnalyzer$analyze$1(this);
            BtConnectObserverAdapter btCAdapter = new BtConnectObserverAdapter(analyzeCallback, 5);
            MainThreadExecutor executorWrapper = MainThreadExecutors.mainThread;
            // Success results are delivered on the main thread.
            task.addOnSuccessListener(executorWrapper, btCAdapter);

            DispatchingCallback imgPropDispatching = new DispatchingCallback(19, imageProxy);
            // This callback holds the frame and is added with no executor. It runs whether
            // detection succeeds or fails.
            task.addOnCompleteListener(imgPropDispatching);
            CallbackAdapter callbackAdapter = new CallbackAdapter(15);
            // Failures are also handled on the main thread.
            task.addOnFailureListener(executorWrapper, callbackAdapter);
        }
    }
}
