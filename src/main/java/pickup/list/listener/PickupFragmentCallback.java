package pickup.list.listener;

/**
 * The pickup list screen as host of the banner carousel. The carousel holder keeps it and, on a
 * user swipe, reaches the screen's view model through it; the list adapter prepares the banners
 * through it. PickupListFragment is the one host.
 */
public interface PickupFragmentCallback {
}
