// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry serves here: its
// URL-connection instrumentation. The SDK wraps the connection to time it and uploads the timings
// to Firebase; the stand-in measures nothing and hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
