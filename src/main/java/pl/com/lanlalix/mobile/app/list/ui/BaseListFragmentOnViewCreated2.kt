/*
 * Re-shows an incoming SnackBarMessage through the hosting BaseActivity and anchors it to that
 * activity's bottom navigation bar. Every other field is copied unchanged: resource ids, colours,
 * length and action click.
 */
package pl.com.lanlalix.mobile.app.list.ui

import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.HomeBaseBinding
import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel

internal class BaseListFragmentOnViewCreated2(
    fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>
) : Function1<Any, Unit> {
    private val fragment: BaseListFragment<PackageDto, Any, BaseListViewModel, ViewDataBinding>

    init {
        this.fragment = fragment
    }

    override fun invoke(p1: Any) {
        val message: SnackBarMessage = p1 as SnackBarMessage
        // The cast throws if the fragment has no activity or the host is not a BaseActivity.
        val activity: BaseActivity = fragment.activity as BaseActivity
        // The activity's binding must be a HomeBaseBinding, or this cast throws.
        val bottomNavigation: BottomNavigationView =
            (activity.binding as HomeBaseBinding).bottomNavigation
        // show the message above the bottom navigation bar
        activity.showSnackBar(
            SnackBarMessage(
                message.messageResId,
                message.actionTextResId,
                message.backgroundColor,
                message.textColor,
                bottomNavigation,
                message.lengthMs,
                message.actionClick
            )
        )
    }
}
