package scanner

/** Holds a scanner resource that DispatchRunnable's kind 1 closes. */
class ScannerHelper(private val resource: AutoCloseable) {
    companion object {
        fun close(helper: ScannerHelper) = helper.resource.close()
    }
}
