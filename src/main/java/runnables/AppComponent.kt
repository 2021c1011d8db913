package runnables

/** The handler that DispatchRunnable's kind 0 sends its empty message 1 to. */
typealias AppComponent = android.os.Handler
