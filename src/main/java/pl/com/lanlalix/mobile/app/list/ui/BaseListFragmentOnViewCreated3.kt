/*
 * Redraws the fragment's selected row by passing selectedPosition to fragment.callback. Nothing
 * happens when no row is selected, or when callback is null, as it is after
 * ArchiveSendListFragment.onDestroyView.
 */
package pl.com.lanlalix.mobile.app.list.ui

import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel

internal class BaseListFragmentOnViewCreated3(
    fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>
) : Function1<Any, Unit> {
    private val fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>

    init {
        this.fragment = fragment
    }

    override fun invoke(p1: Any) {
        val unit: Unit = p1 as Unit
        val to: Int? = fragment.selectedPosition
        if (to != null) {
            val selectedPosition: Int = to.toInt()
            if (fragment.callback != null) {
                fragment.callback!!
                    .invoke(
                        selectedPosition
                    )
            }
        }
    }
}
