/*
 * Each new searched-package list is paired with the view model's current banners, and the pair
 * replaces the value in the given LiveData.
 */
package pl.com.lanlalix.mobile.app.list.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal class PickupListPackagesWithBannersLambda(
    private val liveData: MutableLiveData<Pair<List<SearchedPackageUI>, ArrayList<*>?>>,
    private val viewModel: PickupListViewModel
) : Lambda<Unit>(1),
    Function1<List<SearchedPackageUI>, Unit> {
    override fun invoke(it: List<SearchedPackageUI>) {
        liveData.value = it to viewModel.banners
    }
}
