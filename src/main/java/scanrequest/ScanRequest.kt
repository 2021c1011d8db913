package scanrequest

/** A posted scanner request: DispatchRunnable's kind 1 closes its target, a scanner.ScannerHelper. */
class ScanRequest(val target: Any?)
