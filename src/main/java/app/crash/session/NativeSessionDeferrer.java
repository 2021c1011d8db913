/*
 * Defers native crash-session work until a delegate is available. Report and session queries read
 * the delegate atomically and answer with defaults while it is empty: the shared empty report, or
 * false. Opening a native session is not handled here. It is logged at verbose level and handed to
 * the source as an OpenSessionTask. The constructor registers a SessionListener for this instance
 * on the same source, so both paths go through the source's register method.
 */
package app.crash.session;

import android.util.Log;

import app.util.CodecHelper;

import tasks.OpenSessionTask;

import provider.SessionSource;

import java.util.concurrent.atomic.AtomicReference;

import events.EventBus;
import events.SessionListener;

import report.NativeSessionData;

public final class NativeSessionDeferrer implements SessionDelegate {
    /**
     * Shared placeholder report, returned by reference to every caller while no delegate is set.
     */
    public static final CodecHelper emptySession = new CodecHelper(null);
    /**
     * Empty until something stores a delegate. Each query reads it once, so a concurrent swap
     * cannot split a single call.
     */
    public final AtomicReference delegate = new AtomicReference(null);

    public final SessionSource source;

    public NativeSessionDeferrer(final SessionSource source) {
        this.source = source;
        ((EventBus) source).register(new SessionListener(28, this));
    }

    public final CodecHelper getSessionReport(final String sessionId) {
        SessionDelegate current = (SessionDelegate) this.delegate.get();
        return current == null ? emptySession : ((NativeSessionDeferrer) current).getSessionReport(sessionId);
    }

    public final boolean hasPendingSession() {
        SessionDelegate current = (SessionDelegate) this.delegate.get();
        return (current != null && ((NativeSessionDeferrer) current).hasPendingSession());
    }

    public final boolean hasSession(final String sessionId) {
        SessionDelegate current = (SessionDelegate) this.delegate.get();
        return (current != null && ((NativeSessionDeferrer) current).hasSession(sessionId));
    }

    public final void openNativeSession(final String sessionId, final String label, final long timestamp, final NativeSessionData nativeSessionData) {
        String message = "Deferring native open session: " + sessionId;
        // The message is built before this check, but it is only written when the tag allows
        // verbose logging (level 2).
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((EventBus) this.source).register(new OpenSessionTask(sessionId, label, timestamp, nativeSessionData, 3));
    }

}
