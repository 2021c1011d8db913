/*
 * Lets the user enter sender name and phone, using a screen-local view model and an
 * activity-scoped shared view model. Shared sender values are mirrored into the local inputs. Each
 * next-button emission writes the inputs, plus the email, back to the shared model, then navigates
 * back or signals completion. Loading state drives the shared progress indicator, and error events
 * open a dialog whose action re-emits a next-button source.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.NewPackageSenderBinding
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.GeneralErrorDialog
import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R

class SenderDataFragment : HiltSenderDataFragment<SenderDataViewModel, NewPackageSenderBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int = R.layout.fragment_sender_data
    override val bindingVariableId: Int = 65
    override val viewModel: SenderDataViewModel by viewModels()
    /**
     * Scoped to the activity, so screens hosted by the same activity read the sender values
     * written here.
     */
    val sharedViewModel by activityViewModels<NewPackageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(39, sharedViewModel)

        addLivedataObservers()

        // The name field gets index 0 and the phone field gets index 1, so each listener and
        // watcher can tell which input it serves.
        binding.name.onFocusChangeListener = SenderFocusChangeListener(this, 0)
        binding.name.addTextChangedListener(SenderTextWatcher(this, 0))
        binding.phoneNumber.onFocusChangeListener = SenderFocusChangeListener(this, 1)
        binding.phoneNumber.addTextChangedListener(SenderTextWatcher(this, 1))
    }

    private fun addLivedataObservers() {
        with(viewModel) {
            isLoading.observe(viewLifecycleOwner) {
                sharedViewModel.setProgressVisible(it)
            }

            // Pre-fills the local inputs whenever the shared sender data changes.
            sharedViewModel.senderName.observe(viewLifecycleOwner) {
                nameInput.value = sharedViewModel.senderName.value
            }
            sharedViewModel.senderPhone.observe(viewLifecycleOwner) {
                phoneInput.value = sharedViewModel.senderPhone.value
            }

            // Copies the entered sender data into the shared view model, then either goes back or continues
            nextButtonSourceAlias.observe(viewLifecycleOwner) {
                sharedViewModel.run {
                    senderName.value = nameInput.value
                    senderEmail.value = emailSource.value
                    senderPhone.value = phoneInput.value
                    // The flag is reset before navigating, so a pending back request is used once.
                    // backAllowed is never cleared here, so it sends every later emission back.
                    if (backPending.value == true) {
                        backPending.value = false
                        onNavigateBack()
                    } else if (backAllowed.value == true) {
                        onNavigateBack()
                    } else {
                        senderDataDone.value = Unit
                    }
                }

                binding.name.clearFocus()
                binding.phoneNumber.clearFocus()
            }

            navigationEvent.observe(viewLifecycleOwner) {
                // The dialog callback posts Unit to nextButtonSource, and postValue delivers it on
                // the main thread whichever thread runs the callback.
                showChildDialog(
                    GeneralErrorDialog.create({
                        nextButtonSource.postValue(Unit)
                    })
                )
            }
        }
    }
}
