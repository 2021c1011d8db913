package listeners

/** The pickup list screen as host of the banner carousel, under the package its callers import. */
typealias PickupFragmentCallback = pickup.list.listener.PickupFragmentCallback
