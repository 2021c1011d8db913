/*
 * Passes the holder's layout position, read when invoked, to the adapter's listener.
 */
package pl.com.lanlalix.mobile.app.rating.adapter

class OnBindViewHolderClick(
    private val adapter: RatingRecyclerAdapter,
    private val holder: RatingViewHolder
) : (() -> Unit) {
    override fun invoke() {
        adapter.listener(holder.layoutPosition)
    }
}
