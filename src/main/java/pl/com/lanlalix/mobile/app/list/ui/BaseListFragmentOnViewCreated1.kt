/*
 * Casts each observed value to FlagParcelable and asks the fragment's view model to show the
 * archive snackbar, with the fragment's title as parent. The swipe handler sets that title just
 * before a restore.
 */
package pl.com.lanlalix.mobile.app.list.ui

import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.list.data.FlagParcelable
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel

internal class BaseListFragmentOnViewCreated1(
    fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>
) : Function1<Any, Unit> {
    private val fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>

    init {
        this.fragment = fragment
    }

    override fun invoke(p1: Any) {
        // Any value of another type throws ClassCastException here.
        val flag: FlagParcelable = p1 as FlagParcelable
        fragment.viewModel.showArchiveSnackBar(flag, parent = fragment.title)
    }
}
