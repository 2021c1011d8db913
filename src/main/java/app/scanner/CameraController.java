/*
 * Holds the camera frame source, the component that receives results and the main-thread handler,
 * plus two runnables built around this controller. The constructor only stores its arguments; the
 * background handler, its thread and the frame rectangle stay null, and running stays false.
 */
package app.scanner;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

import app.receivers.TimeoutRunnable;

import camera.FrameSource;

import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;

import focus.AutoFocusRunnable;

public final class CameraController {
    public static final int DEFAULT_ROTATION = 0;
    public Handler handler;
    public HandlerThread handlerThread;
    public AppComponent callback;
    public Rect frameRect;
    public final Handler mainHandler;
    public final FrameSource source;
    public boolean running = false;
    public final Object lock = new Object();
    public final AutoFocusRunnable autoFocusRunnable = new AutoFocusRunnable(5, this);
    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(28, this);

    public CameraController(FrameSource frameSource, AppComponent appComponent, Handler handler) {
        m1_2.y();
        this.source = frameSource;
        this.callback = appComponent;
        this.mainHandler = handler;
    }
}
