/*
 * Forwards ImageReader image-available events. Each event posts a type-0 TaskRunnable to the
 * executor, and on the executor's thread that task passes the stored source to the callback. The
 * reader given to the listener is not used.
 */
package app.camera;

import android.media.ImageReader;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.concurrent.Executor;

/**
 * Dispatch the onImageAvailable event to the provide capture callback.
 */
public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final m3_2 source;
    public final Executor executor;
    public final androidx.camera.core.impl.g0_2 callback;

    public ImageAvailableDispatcher(m3_2 source,
                                    Executor executor,
                                    androidx.camera.core.impl.g0_2 callback) {
        this.source = source;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        final m3_2 source = this.source;
        final androidx.camera.core.impl.g0_2 callback = this.callback;
        // The listener returns at once, and the callback runs later on the executor's thread.
        executor.execute(new TaskRunnable(0, source, callback));
    }
}
