/*
 * Keeps three locker-size views highlighted to match the size held in an activity-scoped
 * LockerSizeViewModel. The layout's viewModel variable is bound to that shared model, while the
 * fragment-scoped SendHubViewModel is what the base class receives as viewModel. The observer is
 * registered only after the base setup has run.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.LockerSelectionBinding
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHubViewModel

class LockerSelectionFragment : LockerSelectionHiltFragment<SendHubViewModel, LockerSelectionBinding>() {

    override val layoutId = R.layout.fragment_locker_selection

    // Data-binding variable id of the fragment's view model
    override val bindingVariableId = 65

    override val viewModel get() = lockerViewModel

    private val lockerViewModel: SendHubViewModel by viewModels()
    /**
     * Activity-scoped, so fragments in the same activity share one selected size.
     */
    private val sharedViewModel: LockerSizeViewModel by activityViewModels()

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = sharedViewModel
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop with the view; each listed size selects one
        // view and clears the other two, e.g. MEDIUM selects secondLocker.
        sharedViewModel.selectedLockerSize.observe(viewLifecycleOwner, {
            when (it) {
                LockerSizeEnum.SMALL -> {
                    binding.firstLocker.select()
                    binding.secondLocker.deselect()
                    binding.thirdLocker.deselect()
                }
                LockerSizeEnum.MEDIUM -> {
                    binding.firstLocker.deselect()
                    binding.secondLocker.select()
                    binding.thirdLocker.deselect()
                }
                LockerSizeEnum.LARGE -> {
                    binding.firstLocker.deselect()
                    binding.secondLocker.deselect()
                    binding.thirdLocker.select()
                }
                else -> Unit
            }
        })
    }
}
