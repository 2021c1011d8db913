/*
 * Selects one filter in a FilterAdapter. The item at the constructor's position is enabled and
 * every other visible item is disabled, then the list is redrawn.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters

internal class FilterItemSelection(
    private val adapter: FilterAdapter,
    private val position: Int
) : Function1<Int, Unit> {

    /**
     * p1 is unused; the stored position decides.
     */
    override fun invoke(p1: Int) {
        // Only the filter at the clicked position stays selected
        val mapped = adapter.visibleItems.mapIndexed { index, item ->
            item.copy(isEnabled = index == position)
        }
        adapter.onFilterSelected(mapped[position])
        adapter.visibleItems.clear()
        adapter.visibleItems.addAll(mapped)
        adapter.notifyDataSetChanged()
    }
}
