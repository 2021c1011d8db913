package pl.com.lanlalix.mobile.app.list.ui

import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.HomeBaseBinding
import pl.com.lanlalix.mobile.app.base.ui.SnackBarMessage
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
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
        // The host must be a HomeActivity whose binding is a HomeBaseBinding, or these casts
        // throw.
        val activity: HomeActivity = fragment.activity as HomeActivity
        val bottomNavigation: BottomNavigationView =
            (activity.binding as HomeBaseBinding).bottomNavigation
        // show the message above the bottom navigation bar
        activity.showSnackBar(
            SnackBarMessage(
                message.messageRes,
                actionRes = message.actionRes,
                message.duration,
                message.iconRes,
                bottomNavigation,
                message.colorRes,
                message.onAction
            )
        )
    }
}
