/*
 * Lists pickup stations beside the map, inside the same parent fragment, and shares its
 * PointsOnMapViewModel. Tapping a row publishes the station at that position, taken from this
 * fragment's own stations LiveData, to the shared pickupSelected. The binding gets the shared view
 * model. Observers on the shared pickupStations and the local stations are tied to the view
 * lifecycle.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callback.LoadingObserver
import databinding.FragmentPointsListBinding
import observer.ModelObserver
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.send.adapter.PointsAdapter
import pl.com.lanlalix.mobile.app.send.viewmodel.PointsOnMapViewModel
import pl.com.lanlalix.mobile.app.release.R
import viewmodel.PointsListViewModel

class PointsListFragment : BaseFragment<PointsListViewModel, FragmentPointsListBinding>() {
    override val layoutId = R.layout.fragment_points_list
    override val viewModelClass = PointsListViewModel::class.java
    override val bindingVariableId = 57
    /**
     * Parent-fragment scope gives this list the same instance MapFragment uses, so selections made
     * here reach the parent.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[PointsOnMapViewModel::class.java]
    }
    /**
     * Built at construction time, but the click lambda touches sharedViewModel only on a tap; if
     * stations is unset, the shared selection becomes null.
     */
    private val recyclerAdapter = PointsAdapter { position ->
        sharedViewModel.pickupSelected.value =
            viewModel.stations.value?.let { it[position] }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds to the shared view model rather than PointsListViewModel.
        this.viewModel = sharedViewModel
        this.recycler.adapter = recyclerAdapter

        sharedViewModel.pickupStations.observe(
            viewLifecycleOwner,
            ModelObserver(this@PointsListFragment, 28)
        )

        this@PointsListFragment.viewModel.stations.observe(
            viewLifecycleOwner, LoadingObserver(this@PointsListFragment, 29)
        )
    }
}
