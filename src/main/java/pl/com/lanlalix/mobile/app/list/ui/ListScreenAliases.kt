package pl.com.lanlalix.mobile.app.list.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.databinding.ListFragmentBinding
import app.databinding.ListLayoutBinding
import app.databinding.OnboardingPagerBinding
import app.databinding.PackageListBinding2
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import pl.com.lanlalix.mobile.app.list.adapter.BaseListAdapter
import pl.com.lanlalix.mobile.app.list.data.BannerDto
import pl.com.lanlalix.mobile.app.list.data.PackageDto
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel

/*
 * The list screens name some members of their bindings, adapters and view models otherwise than
 * those classes declare them. Each name here stands for the declared member.
 */

/** The package list of the pickup screen's layout. */
val ListLayoutBinding.packageListRecyclerView: RecyclerView
    get() = listRecyclerView

/** The package list of the send screen's layout. */
val ListFragmentBinding.packageListRecyclerView: RecyclerView
    get() = recyclerView

/** The package list of the archived-send screen's layout. */
val ListBinding.packageListRecyclerView: RecyclerView
    get() = recyclerView

/** Pull-to-refresh on the pickup list: reloads the list from the server. */
fun BaseListViewModel.update() = refreshPackagesList()

/** Shows the packages grouped into their sections, with the banners (if any) on top. */
fun BaseListAdapter.submitPackages(data: List<PackageDto>, banners: List<BannerDto>?) =
    submitPackagesGrouped(data, banners)

/** Redraws the rows, so the selected card shows its current state again. */
@Suppress("UNUSED_PARAMETER")
fun BaseListAdapter.notifySelectedPackageChanged(context: Context) = notifyDataSetChanged()

/** Starts the enter transition postponed until the list's root layout is laid out. */
internal fun Fragment.getErrorState() = startPostponedEnterTransition()

/**
 * Adds the swipe action to this list of a list screen: the screen is the fragment whose view holds
 * the list (see BaseListFragment.addPackageCardSwipe).
 */
fun RecyclerView.addPackageCardSwipe(textId: Int, iconDrawableId: Int, onSwipe: (Int) -> Unit) =
    FragmentManager.findFragment<BaseListFragment<*, *, *, *>>(this)
        .addPackageCardSwipe(this, textId, iconDrawableId, onSwipe)

/** The same, with the list passed again by name, as the send screen calls it. */
fun RecyclerView.addPackageCardSwipe(recyclerView: RecyclerView, swipeTextRes: Int, swipeIconRes: Int, onSwipe: (Int) -> Unit) =
    FragmentManager.findFragment<BaseListFragment<*, *, *, *>>(recyclerView)
        .addPackageCardSwipe(recyclerView, swipeTextRes, swipeIconRes, onSwipe)

/** The pull-to-refresh layout of the archived-pickup screen's layout. */
val PackageListBinding2.refreshLayout: SwipeRefreshLayout
    get() = swipeRefreshLayout

/** The root view of the archived-pickup screen's layout. */
val PackageListBinding2.rootLayout: View
    get() = root

/** The tracking number of the package card at [position], or null when that row is no card. */
fun BaseListAdapter.getPackageNumber(position: Int): String? = getTrackingNumberAt(position)

/** The number of the package last swiped for restoring; the archive snackbar names it. */
var BaseListFragment<*, *, *, *>.restoredPackageNumber: String?
    get() = title
    set(value) {
        title = value
    }

/** Orders package dates, which may be missing: a missing date comes before any date. */
internal operator fun String?.compareTo(other: String?): Int = compareValues(this, other)

/** The pager of the banner carousel. */
val OnboardingPagerBinding.contentLayout: ViewPager2
    get() = viewPager
