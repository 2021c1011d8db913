/*
 * Runs the add-email registration step, binding fragment_add_email to AddEmailViewModel through
 * the Hilt base. Once the view exists, it seeds nextEnabled from the arguments. It then observes
 * the view model's nextEvents, navigationEvents and emailText for the view's lifecycle, passing
 * accepted emails and skips to the function properties.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.RegistrationStatusBinding
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel
import pl.com.lanlalix.mobile.app.release.R

class AddEmailFragment :
    AddEmailFragmentHiltBase<AddEmailViewModel, RegistrationStatusBinding>() {

    override val viewModel get() = viewModelDelegate
    private val viewModelDelegate by viewModels<AddEmailViewModel>()
    private val requestCode = 65
    override val layoutId get() = R.layout.fragment_add_email
    override val bindingVariableId get() = requestCode

    /**
     * Must be set before nextEvents emits, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onEmailAccepted: (email: String) -> Unit
    private var onProcessSkipped: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the fragment has no arguments, and false when the key is missing,
        // since Bundle.getBoolean defaults to false.
        viewModel.nextEnabled.value = arguments?.getBoolean(KEY_ENABLE_NEXT_BUTTON_VISIBILITY)

        with(viewModel) {
            nextEvents.observe(viewLifecycleOwner) {

                onEmailAccepted(it)
                r8_2.a(activity)
            }
            navigationEvents.observe(viewLifecycleOwner) {
                onProcessSkipped()
            }
            emailText.observe(viewLifecycleOwner) { animate ->
                if (animate) {
                    r8_2.a(activity)
                }
            }
        }
    }


    companion object {

        const val KEY_ENABLE_NEXT_BUTTON_VISIBILITY = "5"
    }
}
