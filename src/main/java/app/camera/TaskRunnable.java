/*
 * Runs one of several small camera-pipeline jobs, chosen by an integer type. The payload and extra
 * fields hold that job's two inputs, and each case casts them to the types it expects. Types 0, 3
 * and 6 hand an object to a callback. Type 1 wraps a frame with pending image info, feeds it to a
 * processor and then asks the factory for the next item. Type 2 releases readers, type 4 passes a
 * result to a handler, and type 5 cancels a future and releases its source. Any other type logs a
 * capture failure.
 */
package app.camera;

import android.util.Size;

import app.pipeline.FrameReader;
import app.pipeline.ImageBundle;
import app.requests.CaptureTask;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a9_2;

import java.util.Collections;

/**
 * Runnable wrapper for generic task types.
 *
 * @see #run()
 * @see #TaskRunnable(int, Object, Object)
 */
public final class TaskRunnable implements Runnable {

    /**
     * Type of the task to be executed.
     */
    public final int type;

    /**
     * Host for the task to be executed.
     */
    public final Object payload;

    /**
     * Payload data for the task.
     */
    public final Object extra;

    /**
     * Constructs a new {@code TaskRunnable} instance.
     *
     * @param type    The type of task.
     * @param payload Host for the task to be executed.
     * @param extra   Payload data for the task.
     * @see #payload
     */
    public TaskRunnable(int type, Object payload, Object extra) {
        // The payload and extra pair must match the classes that the chosen type's case casts to.
        // A mismatch surfaces as a ClassCastException only when run is called.
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Runs the task selected by {@link #type}.
     *
     * @see Runnable#run()
     */
    @Override
    public void run() {
        switch (this.type) {
            default: {
                CaptureTask host = (CaptureTask) this.payload;
                Exception exception = (Exception) this.extra;
                String errorMessage = exception.getMessage();
                exception.getCause();
                android.support.v4.media.b_2.v(host.target);
                CaptureOptions captureOptions = androidx.camera.core.c_2.C;
                // Logs the exception message under the ImageCapture tag.
                a9_2.b("ImageCapture", "Processing image failed! " + errorMessage);
                throw null;
            }
            case (0): {
                m3_2 source = (m3_2) this.payload;
                androidx.camera.core.impl.g0_2 callback = (androidx.camera.core.impl.g0_2) this.extra;
                source.getClass();
                callback.a(source);
                break;
            }
            case (1): {
                ViewModelFactoryImpl factory = (ViewModelFactoryImpl) this.payload;
                ImageFrame imageFrame = (ImageFrame) this.extra;
                final boolean imageClosed;
                // Reads the closed flag under the factory lock. The lock is released before the
                // frame is wrapped and processed, so that work does not hold it.
                synchronized (factory.lock) {
                    imageClosed = factory.closed;
                }
                if (!imageClosed) {
                    // Wraps the frame with its size and the pending image info.
                    ResizedImage wrappedImageFrame;
                    Size size = new Size(imageFrame.getWidth(), imageFrame.getHeight());
                    // The getClass call throws a NullPointerException straight away if no image
                    // info is pending.
                    factory.pendingInfo.getClass();
                    // Takes the first key of the pending info's tag bundle and uses the integer
                    // stored under that key as the stage id. The bundle therefore needs at least
                    // one tag, or next() throws.
                    String tagBundleKey = (String) factory.pendingInfo.getTags().b().iterator().next();
                    int stageId = (Integer) factory.pendingInfo.getTags().a(tagBundleKey);
                    wrappedImageFrame = new ResizedImage(imageFrame, size, factory.pendingInfo);
                    // The pending image info is used only once.
                    factory.pendingInfo = null;
                    ImageBundle bundle =
                            new ImageBundle(tagBundleKey,
                                    Collections.singletonList(Integer.valueOf(stageId)));
                    bundle.add(wrappedImageFrame);
                    // A processing failure is logged rather than rethrown, so the busy flag is
                    // still cleared and processNext still runs.
                    try {
                        factory.processor.process(bundle);
                    } catch (Exception e) {
                        a9_2.b("CaptureProcessorPipeline",
                                "Post processing image failed! " + e.getMessage());
                    }
                }
                // Runs whether the factory was closed or open and whether processing succeeded or
                // failed, and it clears the busy flag before processNext is called.
                synchronized (factory.lock) {
                    factory.processing = false;
                }
                factory.processNext();
                break;
            }
            case (2): {
                FrameReader primaryRaw = (FrameReader) this.payload;
                FrameReader primary = (FrameReader) this.extra;
                CaptureDefaults defaults = DefaultsRegistry.defaults;
                primaryRaw.release();
                // The second reader may be null. The first reader is released in every case.
                if (primary != null) {
                    primary.release();
                }
                break;
            }
            case (3): {
                ImageSource source = (ImageSource) this.payload;
                androidx.camera.core.impl.g0_2 callback = (androidx.camera.core.impl.g0_2) this.extra;
                // The getClass call throws a NullPointerException if the source is null, before
                // the callback is reached.
                source.getClass();
                callback.a(source);
                break;
            }
            case (4): {
                ImageHandler holder = (ImageHandler) this.payload;
                ImageResult image = (ImageResult) this.extra;
                CameraOption lensFacing = androidx.camera.core.e_2.p;
                holder.handle(image);
                break;
            }
            case (5): {
                ProcessingSession holder = (ProcessingSession) this.payload;
                androidx.concurrent.futures.b_2 fetcher = (androidx.concurrent.futures.b_2) this.extra;
                // Cancels the future only if it has not finished yet, and releases the source
                // while still holding the session lock.
                synchronized (holder.lock) {
                    if (!holder.future.isDone()) {
                        holder.future.cancel(true);
                    }
                    holder.source.release();
                }
                // The fetcher may be null. When it is present, it is called with null after the
                // lock has been released.
                if (fetcher != null) {
                    fetcher.a(null);
                }
                break;
            }
            case (6): {
                ReaderHolder holder = (ReaderHolder) this.payload;
                androidx.camera.core.impl.g0_2 callback = (androidx.camera.core.impl.g0_2) this.extra;
                callback.a(holder.reader);
                break;
            }
        }
    }
}
