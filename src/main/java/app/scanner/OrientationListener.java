/*
 * Turns raw device-orientation events into notices that the display rotation changed. The shared
 * tracker holds the window manager, the target to notify and the last rotation seen. When an event
 * shows a new rotation, the rotation is stored and a DispatchRunnable is posted to the target
 * owner's handler after 250 ms.
 */
package app.scanner;

import android.content.Context;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import runnables.DispatchRunnable;

import sensors.CharacteristicQueue;

import targets.RotationTarget;

public final class OrientationListener extends OrientationEventListener {
    public final CharacteristicQueue tracker;

    public OrientationListener(CharacteristicQueue characteristicQueue, Context context) {
        super(context, 3);
        this.tracker = characteristicQueue;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int orientation) {
        Object windowService;
        Object listener;
        windowService = this.tracker.display;
        WindowManager windowManager = (WindowManager) windowService;
        listener = this.tracker.callback;
        RotationTarget rotationTarget = (RotationTarget) listener;
        // If either the window manager or the target is missing, the event is ignored.
        if (windowManager != null && rotationTarget != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            CharacteristicQueue characteristicQueue = this.tracker;
            int lastRotation = characteristicQueue.rotation;
            // Only a change in the display's rotation posts anything. Turning from rotation 0 to 1
            // posts once; further tilting that leaves it at 1 posts nothing.
            if (rotation != lastRotation) {
                characteristicQueue.rotation = rotation;
                Handler handler = ((ScannerPreview) rotationTarget.owner).handler;
                DispatchRunnable dispatchRunnable = new DispatchRunnable(1, rotationTarget);
                handler.postDelayed(dispatchRunnable, 250L);
            }
        }
    }
}
