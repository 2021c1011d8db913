/*
 * Shows the reopen-locker screen for both picking up and sending a package, setting its main
 * button, confirm button and animation from the package context of the activity-scoped shared view
 * model. On resume during pickup, it reads a stored minimize timestamp and either posts a result
 * event or marks the shared model busy. Button clicks are passed to the shared model as calls or
 * posted events.
 */
package pl.com.lanlalix.mobile.app.pickup.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import databinding.PickupBinding
import pl.com.lanlalix.mobile.app.base.extensions.minutesSince
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupConfirmViewModel
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R
import java.util.Date

class PickupReopenLockerFragment : PickupReopenLockerFragmentBase<PickupConfirmViewModel, PickupBinding>()
{
    companion object {
        const val NO_FLAGS: Int = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_pickup_reopen_locker
    // Data binding variable id used by the base fragment
    override val bindingVariableId: Int
        get() = 65

    override val viewModel: PickupConfirmViewModel by viewModels()

    /**
     * Scoped to the activity rather than this fragment, so its state and events are shared with
     * other screens of the same activity.
     */
    val sharedViewModel: PickupViewModel by activityViewModels()
    
    override fun onResume() {
        super.onResume()

        if (sharedViewModel.packageContext == PackageContextEnum.PICKUP) {
            val timestamp = sharedViewModel.sharedPrefsHelper.preferences.getLong("pickup_app_minimize_date", 0L)
            // 0 means no minimize date has been stored
            val lastDate = if (timestamp == 0L) null else Date(timestamp)
            // A stored 0 gives a null date, so minutes is null and neither branch below runs.
            val minutes = lastDate?.minutesSince()
            minutes?.let {
                // For example, 5 minutes elapsed posts the result event, while exactly 3 or fewer
                // marks the model busy.
                if (it > 3) {
                    sharedViewModel.sendResultEvent.postValue(Unit)
                }
                else {
                    sharedViewModel.isBusy.postValue(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the shared view model to its data binding variable
        binding.setVariable(39, sharedViewModel)
        // Applies the binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
        // As an expression, this when must cover every context value; each branch returns the raw
        // animation resource applied at the end.
        val animId = when(sharedViewModel.packageContext) {
            PackageContextEnum.PICKUP -> {
                binding.button.setText(R.string.reopen_locker)
                binding.confirmButton.visibility = View.VISIBLE

                binding.button.setDebouncedClickListener {
                    sharedViewModel.openCompartment(true)
                }

                binding.confirmButton.setDebouncedClickListener {
                    sharedViewModel.confirmPickupClick()
                }

                R.raw.removing_package
            }

            PackageContextEnum.SEND -> {
                binding.button.setText(R.string.send_button_package_not_fit)
                // Hidden with GONE so it takes no layout space when sending.
                binding.confirmButton.visibility = View.GONE

                binding.button.setDebouncedClickListener {
                    sharedViewModel.tooLargeEvent.postValue(Unit)
                }

                R.raw.inserting_package
            }
        }
        binding.progressAnimation.setAnimation(animId)
    }
}
