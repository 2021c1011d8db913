/*
 * Packs many unrelated deferred actions into one Runnable type, so callers can post any of them to
 * an executor or Handler. The constructor stores a selector and a target object. run() casts the
 * target to the type that selector expects, so a mismatched pair only fails with a
 * ClassCastException when it runs. Several actions lock on a lock field of the target or on the
 * target itself, so they can run on a background thread alongside other users of that object. Some
 * actions use a flag or a nulled field, so running the same instance twice does nothing the second
 * time.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.sidesheet.SideSheetBehavior;

import results.ResultListener;
import results.ResultTask;
import results.TaskResult;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import messaging.IntentRequest;

import app.async.PreferenceQueue;
import app.async.Session;
import app.async.SessionTracker;
import app.async.StateMonitor;
import app.async.SynchronizedSession;

import sheet.SettleTask;

import capture.CaptureHolder;
import capture.CaptureUtils;

import app.camera.CameraDefaults;
import app.camera.Frame;
import app.camera.FrameProcessor;
import app.camera.PendingOperation;
import app.camera.SurfaceBundle;

import compat.ActivityRecreator;
import compat.RecreateHelper;
import compat.RecreationCallbacks;

import drag.DragHelper;

import executors.SerialExecutor;

import jobs.JobRunnable;

import com.airbnb.lottie.utils.Logger;

import processing.Handle;
import processing.ProcessorNode;

import scheduler.ScheduledJob;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;

// Runs one of several deferred actions, chosen by the index passed at construction.
public final class b_2 implements Runnable {
    /**
     * Selector read once per run(); any value without its own case, including 7, 8 and 23, reaches
     * the default branch.
     */
    public final int c;
    /**
     * Target of the action; its runtime type must match what the selected case casts it to.
     */
    public final Object T;

    /**
     * Stores the pair without checking it, so a wrong type only shows up when run() casts.
     */
    public b_2(int i, Object obj) {
        this.c = i;
        this.T = obj;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ((h_2) this.T).invalidateMenu();
                return;
            case 1:
                i_2.a((i_2) this.T);
                return;
            case 2:
                ((Toolbar) this.T).l();
                return;
            case 3:
                ((androidx.camera.core.impl.f_2) this.T).a();
                return;
            case 4:
                androidx.camera.camera2.internal.f_2.a((androidx.camera.camera2.internal.f_2) this.T);
                return;
            case 5:
                ((StateMonitor) this.T).listener.notifyChanged();
                return;
            case 6:
                // Calls onSessionFinished on every session in the set, passing each session as its
                // own argument, in insertion order because the set is a LinkedHashSet.
                Set set = (LinkedHashSet) this.T;
                int pending = SessionTracker.pendingCount;
                for (Session item : (Set<Session>) set) {
                    // getClass() throws NullPointerException for a null element before its
                    // callback is reached.
                    item.getClass();
                    item.onSessionFinished(item);
                }
                return;
            case 9:
                Session session = (Session) this.T;
                session.onSessionConfigured(session);
                return;
            case 10:
                SynchronizedSession.closeSession((SynchronizedSession) this.T);
                return;
            case 11:
                CaptureUtils.release(((CaptureHolder) this.T).target);
                return;
            case 12:
                ((androidx.concurrent.futures.b_2) this.T).a(null);
                return;
            case 13:
                FrameProcessor processor = (FrameProcessor) this.T;
                // Holding the processor lock makes clearing the active frame and claiming the
                // queued one a single step, so another thread cannot slip a frame in between.
                synchronized (processor.lock) {
                    processor.activeFrame = null;
                    Frame pendingFrame = processor.pendingFrame;
                    if (pendingFrame != null) {
                        // The slot is emptied before process() so the same frame cannot be claimed
                        // again; process() still runs while the lock is held.
                        processor.pendingFrame = null;
                        processor.process(pendingFrame);
                    }
                }
                return;
            // shutdown() lets tasks already submitted finish but rejects new submissions.
            case 14:
                CameraDefaults defaults = androidx.camera.core.c_2.C;
                ((ExecutorService) this.T).shutdown();
                return;
            // quitSafely() lets messages that are already due be handled before the thread's
            // looper stops.
            case 15:
                ((HandlerThread) this.T).quitSafely();
                return;
            case 16:
                SurfaceBundle bundle = (SurfaceBundle) this.T;
                Object lock = bundle.lock;
                synchronized (lock) {
                    // The closed flag, checked under the lock, means this runs at most once; a
                    // second or concurrent run finds closed true and does nothing.
                    if (!bundle.closed) {
                        bundle.reader.close();
                        bundle.surface.release();
                        bundle.closeCallback.onClosed();
                        // Set only after all three steps return, so if one of them throws, the
                        // flag stays false.
                        bundle.closed = true;
                    }
                }
                return;
            // cancel(true) also interrupts the future's task if it is already running.
            case 17:
                ((PendingOperation) this.T).future.cancel(true);
                return;
            case 18:
                ((androidx.camera.camera2.internal.e_2) (androidx.camera.core.impl.o_2) this.T).a();
                return;
            case 19:
                ProcessorNode node = (ProcessorNode) this.T;
                Handle handle = node.handle;
                // Releasing and nulling the handle together means a later run finds null and does
                // nothing, so the handle is never released twice.
                if (handle != null) {
                    handle.release();
                    node.handle = null;
                    return;
                }
                return;
            case 20:
                Activity activity = (Activity) this.T;
                Object recreateLock = RecreateHelper.lock;
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 recreate() is called directly; below that, a reflective path is
                    // tried first.
                    if (sdk >= 28) {
                        Class threadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class threadClass = ActivityRecreator.activityThreadClass;
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method method = ActivityRecreator.relaunchMethod;
                        // Below API 28, at least one of the two stop methods must exist, and on
                        // API 26 or 27 the relaunch method must exist as well; otherwise this
                        // block is skipped. Example: on API 27 with relaunchMethod null the test
                        // fails, recreated stays false, and the plain recreate() at the end runs.
                        if ((!needsRelaunch || method != null)
                                && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                            try {
                                // Token and thread are read reflectively; if either is null,
                                // recreated stays false and the fallback recreate() runs.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreator.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The lifecycle callbacks are registered before
                                        // relaunching and are handed, together with the token, to
                                        // a runnable posted to the main handler.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                        try {
                                            boolean relaunch = true;
                                            if (sdk != 26) {
                                                if (sdk != 27) {
                                                    relaunch = false;
                                                }
                                            }
                                            // API 26 and 27 relaunch through the activity thread instead of recreate().
                                            if (relaunch) {
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so the application and callbacks
                                            // reach the main handler even when the relaunch
                                            // throws.
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                        }
                                        // Reached only if nothing threw; any Throwable skips this
                                        // and leads to the plain recreate() below.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // Falls back to a plain recreate() below.
                            }
                        }
                    }
                    // Single fallback for every path that did not complete a recreation: failed
                    // version checks, a null token or thread, and caught errors.
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 21:
                ResultTask task = (ResultTask) this.T;
                TaskResult result = task.result;
                // A task that has no result yet does nothing.
                if (result != null) {
                    Object value = result.value;
                    // A non-null value counts as success; a result whose value is null is treated
                    // as a failure, and its exception is delivered instead.
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are copied before iterating, so a listener that adds or
                            // removes listeners during its callback does not break the loop; the
                            // task monitor is held throughout.
                            Iterator it = new ArrayList(task.successListeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable exception = result.exception;
                    synchronized (task) {
                        ArrayList listeners = new ArrayList(task.failureListeners);
                        // With no failure listeners, the exception is only logged, never thrown.
                        if (listeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            Iterator it2 = listeners.iterator();
                            while (it2.hasNext()) {
                                ((ResultListener) it2.next()).onResult(exception);
                            }
                        }
                    }
                    return;
                }
                return;
            case 22:
                ScheduledJob job = (ScheduledJob) this.T;
                // getClass() throws if the job is null; otherwise the job is wrapped in a
                // JobRunnable with selector 23 and handed to its own executor.
                job.getClass();
                ((SerialExecutor) job.executor).execute(new JobRunnable(23, job));
                return;
            case 24:
                SettleTask tracker = (SettleTask) this.T;
                // The pending flag is cleared on every path through this case, before any settling
                // call.
                tracker.pending = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).i;
                // While the drag helper is still settling, settling toward the stored target state
                // continues instead of ending here.
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                // Only when the behavior's h field equals 2 is the target state passed to s(); any
                // other value ends the case with no change.
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.targetState);
                    return;
                }
                return;
            case 25:
                ((ClearTextDelegate) this.T).updateIcon(true);
                return;
            case 26:
                DropdownDelegate delegate = (DropdownDelegate) this.T;
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two always agree after this runs.
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateIcon(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            case 27:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.T;
                Object installationsLock = com.google.firebase.installations.a_2.m;
                installations.a(false);
                return;
            case 28:
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.T;
                // Locking the queue keeps other threads from changing it while it is being
                // serialized.
                synchronized (((ArrayDeque) preferenceQueue.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String key = (String) preferenceQueue.key;
                    // Each entry is followed by the separator, so entries [a, b] with separator
                    // "," are stored as "a,b,"; an empty queue stores an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) preferenceQueue.queue) {
                        builder.append(entry);
                        builder.append((String) preferenceQueue.separator);
                    }
                    // commit() writes synchronously on the calling thread, unlike apply().
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            default:
                // Every selector without its own case lands here, so the target must be an
                // IntentRequest.
                IntentRequest request = (IntentRequest) this.T;
                Intent intent = request.intent;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intent.getAction() + " Releasing WakeLock.");
                // After the warning naming the intent's action is logged, the request's completion
                // is completed with null.
                request.completion.complete(null);
                return;
        }
    }
}
