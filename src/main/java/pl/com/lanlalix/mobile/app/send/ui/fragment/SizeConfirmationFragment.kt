/*
 * Shows the confirmation step after a locker size has been chosen and sends the user on depending
 * on the answer. newInstance packs a locker as a JSON string and a station address into the
 * arguments. onViewCreated parses the locker with the view model's Gson into
 * viewModel.lockerDetailsDto. The chosen size comes from a view model scoped to the activity,
 * which is wired into the binding before the base setup runs. Two view model events then decide
 * the exit: fitConfirmed restarts HomeActivity and finishes the current activity, and
 * notFitConfirmed pops this fragment off the back stack.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import databinding.SizeConfirmationBinding
import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import lockers.LockerDto
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.viewmodel.SizeConfirmationViewModel
import shared.SizeConfirmationSharedViewModel

class SizeConfirmationFragment :
    BaseFragment<SizeConfirmationViewModel, SizeConfirmationBinding>() {
    companion object {
        /**
         * Both values are stored as plain strings under fixed keys. onViewCreated reads the locker
         * JSON back under the same "18" key, so the two keys must stay in step.
         */
        fun newInstance(
            lockerDto: String,
            pickupStationAddress: String
        ): SizeConfirmationFragment = SizeConfirmationFragment().apply {
            putExtras {
                putString("16", pickupStationAddress)
                putString("18", lockerDto)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_size_confirmation

    override val viewModelClass: Class<SizeConfirmationViewModel> =
        SizeConfirmationViewModel::class.java

    override val bindingVariableId: Int = 57
    /**
     * Because it is scoped to the activity, every fragment of that activity using this provider
     * gets the same instance, so a size picked earlier is visible here. The lazy delegate defers
     * requireActivity, which throws if it is called before the fragment is attached.
     */
    val sharedViewModel: SizeConfirmationSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(
            SizeConfirmationSharedViewModel::class.java
        )
    }

    /**
     * Runs the base implementation first, then logs the size currently held by the shared view
     * model.
     */
    override fun X() {
        super.X()
        // The treeCount check skips building the log string when no Timber tree is planted.
        if (Timber.treeCount > 0) {
            Timber.d(
                "Size confirmation dialog closed: ${sharedViewModel.sizeEnum.value}",
                *arrayOfNulls(0)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sharedViewModel = sharedViewModel

        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, lockerDetailsDto is left unchanged. Otherwise
        // it is replaced by the parsed object.
        arguments?.getString("18")?.let {
            viewModel.lockerDetailsDto = viewModel.gson.fromJson(it, LockerDto::class.java)
        }

        // Finishing the hosting activity after starting HomeActivity means Back does not return to
        // this confirmation flow.
        viewModel.fitConfirmed.observe(viewLifecycleOwner, {
            val redirectToHome = {
                val intent = Intent(requireActivity(), HomeActivity::class.java)
                intent.putExtra("14", "SEND")
                startActivity(intent)
                requireActivity().finish()
            }
            redirectToHome()
        })

        viewModel.notFitConfirmed.observe(viewLifecycleOwner, {
            // Declining only goes back one entry in the parent fragment manager, so the user can
            // pick again.
            parentFragmentManager.popBackStack()
        })
        if (Timber.treeCount > 0) {
            Timber.d(
                "Size confirmation dialog created for: ${sharedViewModel.sizeEnum.value}",
                *arrayOfNulls(0)
            )
        }
    }
}
