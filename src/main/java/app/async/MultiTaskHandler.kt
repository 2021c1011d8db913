/*
 * Routes several unrelated asynchronous callbacks through one class: `kind` picks a branch inside
 * each interface method, and `primary` and `secondary` carry the two objects that branch casts and
 * works on. The branches cover event-store cleanup and dropped-event counts, CameraX completer
 * wiring, messaging task continuations, remote-config fetch bookkeeping and the Play in-app review
 * flow. Each method expects an instance built with a matching kind and argument types; a mismatch
 * fails at the cast with a ClassCastException. No state is kept beyond the three constructor
 * values.
 */
package app.async

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Surface
import app.callbacks.CallbackAdapter
import chain.FutureSequence
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.internal.mlkit_vision_barcode.a9_2
import com.google.android.gms.internal.mlkit_vision_barcode.h9_2
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import app.receivers.IncludedLayouts
import deferred.AvailabilityHandler
import app.supplier.ValueProvider
import executors.InlineExecutor
import fetch.ConfigFetcher
import functions.IndexedFunction
import futures.FutureResolver
import taskcallbacks.DispatchingCallback
import messaging.BroadcastProcessor
import messaging.MessageHandlingService
import messaging.PendingRequests
import messaging.TaggedExecutor
import persistence.EventDatabase
import pl.com.lanlalix.mobile.app.rating.ui.RatingSucceedActivity
import platform.VersionChecks
import playstore.ReviewClient
import preview.CompleterConsumer
import preview.TextureViewSurface
import review.ReviewDetailsImpl
import review.ReviewResultReceiver
import synchronization.GuardedSection
import com.google.android.gms.tasks.Task
import trace.Logger2
import transport.DroppedEventRecord
import transport.EventUploader
import java.util.Date

// `kind` selects which of the merged callbacks this instance performs.
class MultiTaskHandler(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : FutureResolver, GuardedSection, AvailabilityHandler, t6.d_2, t6.b_2 {
    /**
     * With kind 4, deletes the event rows whose ids are in `secondary` in one SQL statement. Any
     * other kind records one dropped-event entry per map key, using the mapped Int as the count.
     * Both paths return null.
     */
    override fun execute2(): Any? {
        if (kind == 4) {
            val uploader = primary as EventUploader
            val iterable = secondary as Iterable<*>
            val store = uploader.eventStore as EventDatabase
            // An empty id collection is skipped, so no statement is compiled when there is nothing
            // to delete.
            if (iterable.iterator().hasNext()) {
                val sql = "DELETE FROM events WHERE _id in ${EventDatabase.toInClause(iterable)}"
                store.database().compileStatement(sql).execute()
            }
            return null
        }
        val uploader = primary as EventUploader
        val map = secondary as Map<*, *>
        for (entry in map.entries) {
            // Values must be Int. For example, an entry "log_a" → 3 becomes a record with source
            // "log_a", count 3L and reason INVALID_PAYLOD.
            val count = (entry.value as Int).toLong()
            val reason = LogEventDropped.Reason.INVALID_PAYLOD
            val logSource = entry.key as String
            val store = uploader.healthStore as EventDatabase
            store.recordDroppedEvent(DroppedEventRecord(logSource, count, reason))
        }
        return null
    }

    /**
     * Ignores kind and fans one callback out to both handlers, `primary` first and then
     * `secondary`.
     */
    override fun dispatchTo(callback: ValueProvider) {
        val first: AvailabilityHandler = primary as AvailabilityHandler
        val callback2: AvailabilityHandler = secondary as AvailabilityHandler
        first.dispatchTo(callback)
        callback2.dispatchTo(callback)
    }

    /**
     * Ties the completer to a CameraX operation chosen by kind and returns a label for that
     * operation, for example "submitStillCapture" for kind 0.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b_2): String {
        when (kind) {
            0 -> {
                val requester = primary as CaptureRequester
                val request = secondary as androidx.camera.core.impl.q_2
                request.b(ViewModelDependencies(requester, completer))
                return "submitStillCapture"
            }

            2 -> {
                val provider = primary as androidx.camera.lifecycle.c_2
                val cameraX = secondary as androidx.camera.core.a_2
                synchronized(provider.a) {
                    val sequence = FutureSequence.of(provider.c)
                    val function = IndexedFunction(1, cameraX)
                    val executor = InlineExecutor.get()
                    val transform = sequence.transform(function, executor)
                    h9_2.a(transform, IncludedLayouts(7, provider, completer, cameraX), InlineExecutor.get())
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            else -> {
                val textureView = primary as TextureViewSurface
                val surface = secondary as Surface
                a9_2.a("TextureViewImpl", "Surface set on Preview.")
                // The completer goes in wrapped in CompleterConsumer, as the result consumer of
                // provideSurface.
                textureView.surfaceRequest.provideSurface(surface, InlineExecutor.get(), CompleterConsumer(1, completer))
                return "provideSurface[request=${textureView.surfaceRequest} surface=$surface]"
            }
        }
    }

    /**
     * Returns either the incoming task or a replacement for it. Kind 8 may rebind, kind 9 clears a
     * pending request, and any other kind records the remote-config fetch outcome in preferences.
     */
    override fun then(task: Task<*>): Any {
        when (kind) {
            8 -> {
                val context = primary as Context
                val intent = secondary as Intent
                // Only when the platform check passes and the result is 402 does it bind to the
                // service with the intent and return that chained task. Any other code, for
                // example 500, passes the original task through.
                return if (VersionChecks.isModernPlatform() && (task.result as Int) == 402) {
                    BroadcastProcessor.bindToService(context, intent).e(TaggedExecutor(2), CallbackAdapter(7))
                } else {
                    task
                }
            }

            9 -> {
                val requests = primary as PendingRequests
                val key = secondary as String
                // The key is removed on every completion, success or failure, while holding the
                // PendingRequests monitor.
                synchronized(requests) {
                    requests.requests.remove(key)
                    return task
                }
            }

            else -> {
                val fetcher = primary as ConfigFetcher
                val date = secondary as Date
                // Status codes written here are -1 on success (together with the time from
                // `date`), 1 for a general failure, and 2 when the failure is a throttling
                // exception. A failed task with no exception leaves preferences untouched.
                if (task.isSuccessful) {
                    val store = fetcher.metadataStore
                    synchronized(store.lock) {
                        val sharedPreferences = store.preferences
                        // apply() commits to memory at once and writes to disk in the background,
                        // so the lock covers only the in-memory edit.
                        sharedPreferences.edit().putInt("last_fetch_status", -1).putLong(
                                "last_fetch_time_in_millis",
                                date.time
                            ).apply()
                    }
                    return task
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception !is FirebaseRemoteConfigFetchThrottledException) {
                            val store = fetcher.metadataStore
                            synchronized(store.lock) {
                                store.preferences.edit().putInt(
                                        "last_fetch_status",
                                        1
                                    ).apply()
                                return task
                            }
                        } else {
                            val store = fetcher.metadataStore
                            synchronized(store.lock) {
                                store.preferences.edit().putInt(
                                        "last_fetch_status",
                                        2
                                    ).apply()
                                return task
                            }
                        }
                    } else {
                        return task
                    }
                }
            }
        }
    }

    /**
     * Kind 7 tells the service that the work for that intent is finished. Any other kind lets the
     * review task's outcome drive the rating screen.
     */
    override fun onComplete(task: Task<*>) {
        when (kind) {
            7 -> {
                val service = primary as MessageHandlingService
                val intent = secondary as Intent
                service.finishTask(intent)
            }
            else -> {
                val manager = primary as ReviewClient
                val activity = secondary as RatingSucceedActivity
                if (task.isSuccessful) {
                    val reviewDetails = task.result as ReviewDetailsImpl
                    val flow: t6.q_2
                    // A no-op review launches nothing; `flow` comes from m1_2.h(null) instead.
                    if (reviewDetails.isNoOp) {
                        flow = m1_2.h(null)
                    } else {
                        // Otherwise it launches Play Core's wrapper activity with the confirmation
                        // intent, the current system UI visibility flags and a result receiver
                        // bound to the client's main handler.
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewDetails.confirmationIntent)
                        intent.putExtra(
                            "window_flags",
                            activity.window.decorView.windowSystemUiVisibility
                        )
                        val completion = t6.i_2()
                        intent.putExtra(
                            "result_receiver",
                            ReviewResultReceiver(manager.mainHandler as Handler, completion)
                        )
                        activity.startActivity(intent)
                        // The receiver was given `completion`, so the callback below attaches to
                        // the task that `completion` holds.
                        flow = completion.a
                    }
                    // Both paths end by attaching DispatchingCallback(17, activity) to whichever
                    // flow was chosen.
                    flow.b(DispatchingCallback(17, activity))
                } else {
                    // The cast expects every failure to be a ReviewException. The error code is
                    // logged and the user moves on to the next screen, so a failed review does not
                    // stop navigation.
                    val e = task.exception as ReviewException
                    val errorCode = e.b()
                    Logger2.forest.error("Play store review error code: $errorCode")
                    activity.openNextScreen()
                }
            }
        }
    }
}
