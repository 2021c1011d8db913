/*
 * Wraps a swipe handler so the swiped position is saved as the fragment's selectedPosition before
 * the handler runs. The handler and later row redraws then see the row that was swiped.
 */
package pl.com.lanlalix.mobile.app.list.ui

import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel

internal class BaseListFragmentPackageCardSwipeCallback(
    fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>,
    swipeCallback: Function1<Int, Unit>
) : Function1<Any, Unit> {
    private val fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>
    private val swipeCallback: Function1<Int, Unit>

    init {
        this.fragment = fragment
        this.swipeCallback = swipeCallback
    }

    override fun invoke(p1: Any) {
        // Any boxed number is accepted, and toInt converts it; for example 3L becomes 3.
        val position: Int = (p1 as Number).toInt()
        fragment.selectedPosition = position
        swipeCallback.invoke(position);
    }
}
