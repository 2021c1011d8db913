package pl.com.lanlalix.mobile.app.send.adapter

// Passes the bound holder's pickup station to the adapter's click listener.
internal class OnBindViewHolderClick(
    private val adapter: PickupStationRecyclerAdapter,
    private val holder: PickupStationRecyclerAdapter.ViewHolder,
) : () -> Unit {
    override fun invoke() {
        // The station is read from the holder when the click happens, not when this object is
        // built.
        adapter.onClick.invoke(holder.pickupStation)
    }
}
