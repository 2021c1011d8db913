package app.async;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.view.Surface;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;
import capture.CallbackCompat;
import capture.StateCallbackAdapter;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import inject.Provider;
import logging.Logger;
import messaging.IntentHandler;
import metrics.GaugeMetric;
import metrics.NetworkMetric;
import metrics.PerfMetric;
import metrics.PerfMetricBuilder;
import metrics.TraceMetric;
import perfsession.PerfSessionInfo;
import personalization.PersonalizationTracker;
import remoteconfig.ConfigContainer;
import remoteconfig.ConfigReader;
import tasks.TaskCompletion;
import transport.MetricDispatcher;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** Runs one of several deferred tasks, selected by {@code kind}, on up to three captured values. */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    /**
     * The required types of these three depend on kind, and a mismatch throws ClassCastException
     * from run().
     */
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActivityScope scope = (ActivityScope) target;
                Executor executor = (Executor) first;
                androidx.camera.core.impl.f_2 callback = (androidx.camera.core.impl.f_2) second;
                CallbackRegistry registry = scope.callbackRegistry;
                ((Set) registry.callbacks).add(callback);
                ((Map) registry.executors).put(callback, executor);
                return;
            }
            case 1: {
                StateCallbackAdapter adapter = (StateCallbackAdapter) target;
                CameraCaptureSession session = (CameraCaptureSession) first;
                Surface surface = (Surface) second;
                CallbackCompat.onSurfacePrepared(adapter.callback, session, surface);
                return;
            }
            case 2: {
                m3_2 holder = (m3_2) target;
                androidx.camera.core.impl.j0_2 previousState = (androidx.camera.core.impl.j0_2) first;
                androidx.camera.core.impl.j0_2 newState = (androidx.camera.core.impl.j0_2) second;
                // previousState goes to i only when it is non-null, and always before newState
                // goes to f.
                if (previousState != null) {
                    ((androidx.lifecycle.c0_2) holder.T).i(previousState);
                }
                ((androidx.lifecycle.c0_2) holder.T).f(newState);
                return;
            }
            case 3: {
                androidx.emoji2.text.o_2 loaderTask = (androidx.emoji2.text.o_2) target;
                com.google.android.gms.internal.mlkit_vision_barcode.t0_2 listener =
                        (com.google.android.gms.internal.mlkit_vision_barcode.t0_2) first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) second;
                try {
                    androidx.emoji2.text.h_2 fontConfig =
                            com.google.android.gms.internal.mlkit_vision_barcode.u0_2.a(loaderTask.c);
                    // This exception is caught below, so a missing provider reaches the listener
                    // as an error rather than escaping run().
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.u_2 metadataLoader = (androidx.emoji2.text.u_2) fontConfig.a;
                    // The executor is stored under the lock on V before loading starts through a.
                    synchronized (metadataLoader.V) {
                        metadataLoader.X = executor;
                    }
                    fontConfig.a.a(new androidx.emoji2.text.n_2(listener, executor));
                } catch (Throwable t) {
                    listener.a(t);
                    executor.shutdown();
                }
                return;
            }
            case 4: {
                IntentHandler handler = (IntentHandler) target;
                Intent intent = (Intent) first;
                TaskCompletion completion = (TaskCompletion) second;
                int requestCount = IntentHandler.requestCount;
                try {
                    // The finally block completes the task with a null result even when
                    // handleIntent throws; that exception still propagates out of run().
                    handler.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            case 5:
                SessionManager.b((SessionManager) target, (Context) first, (PerfSessionInfo) second);
                return;
            // Cases 6 to 8 differ only in which PerfMetric setter receives the metric.
            case 6: {
                MetricDispatcher dispatcher = (MetricDispatcher) target;
                TraceMetric metric = (TraceMetric) first;
                ApplicationProcessState state = (ApplicationProcessState) second;
                Logger logger = MetricDispatcher.LOGGER;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                // prepare runs before the setter writes into builder.message.
                builder.prepare();
                PerfMetric.setTrace((PerfMetric) builder.message, metric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 7: {
                MetricDispatcher dispatcher = (MetricDispatcher) target;
                NetworkMetric metric = (NetworkMetric) first;
                ApplicationProcessState state = (ApplicationProcessState) second;
                Logger logger = MetricDispatcher.LOGGER;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setNetwork((PerfMetric) builder.message, metric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 8: {
                MetricDispatcher dispatcher = (MetricDispatcher) target;
                GaugeMetric metric = (GaugeMetric) first;
                ApplicationProcessState state = (ApplicationProcessState) second;
                Logger logger = MetricDispatcher.LOGGER;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setGauge((PerfMetric) builder.message, metric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 9: {
                final PersonalizationTracker tracker = (PersonalizationTracker) target;
                final String key = (String) first;
                final ConfigContainer container = (ConfigContainer) second;
                final Pattern pattern = ConfigReader.VALUE_PATTERN;
                final l3_2 store = tracker.store;
                final AnalyticsConnector connector = (AnalyticsConnector) ((Provider) store.T).get();
                // Each guard below returns without logging: no connector, empty metadata, empty
                // configs, no entry for key, or an empty choiceId.
                if (connector == null) {
                    return;
                }
                final JSONObject metadata = container.personalizationMetadata;
                if (metadata.length() < 1) {
                    return;
                }
                final JSONObject configs = container.configs;
                if (configs.length() < 1) {
                    return;
                }
                final JSONObject assignment = metadata.optJSONObject(key);
                if (assignment == null) {
                    return;
                }

                // optString yields an empty string when choiceId is absent, so the isEmpty check
                // covers a missing field.
                final String choiceId = assignment.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                Map m = (Map) store.U;
                // The check and the put share one lock so a key whose stored choiceId already
                // matches logs nothing. Two runs with the same key and choice log once.
                synchronized (m) {
                    if (choiceId.equals(((Map) store.U).get(key))) {
                        return;
                    }
                    ((Map) store.U).put(key, choiceId);
                }
                // Logging happens outside the lock. Absent fields become empty strings, and
                // armIndex becomes -1.
                final Bundle bundle = new Bundle();
                bundle.putString("arm_key", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", assignment.optString("personalizationId"));
                bundle.putInt("arm_index", assignment.optInt("armIndex", -1));
                bundle.putString("group", assignment.optString("group"));
                AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                final Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", choiceId);
                connectorImpl.logEvent("fp", "_fpc", bundle2);
                return;
            }
            case 10: {
                final retrofit2.g_2 callbacks = (retrofit2.g_2) target;
                final retrofit2.f_2 callback = (retrofit2.f_2) first;
                final retrofit2.o0_2 response = (retrofit2.o0_2) second;
                final retrofit2.l_2 call = (retrofit2.l_2) callbacks.c;

                // When call.T.q() is true the response is dropped and b receives an IOException
                // with message "Canceled".
                if (call.T.q()) {
                    callback.b(call, new IOException("Canceled"));
                }
                else {
                    callback.a(call, response);
                }
                return;
            }
            // Reached by kind 11 and any value outside 0 to 10; second must then be a Throwable.
            default: {
                final retrofit2.g_2 callbacks = (retrofit2.g_2) target;
                final retrofit2.f_2 callback = (retrofit2.f_2) first;
                final Throwable error = (Throwable) second;
                callback.b((retrofit2.l_2) callbacks.c, error);
                return;
            }
        }
    }

    public MultiTaskRunnable(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
