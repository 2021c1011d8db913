/*
 * Runs the SMS code verification screen: it starts the Play services SMS Retriever and registers a
 * broadcast receiver that hands each retrieved message to the view model, while typed code text
 * and the phone argument are also pushed into it. LiveData outputs from the view model flow back
 * as toasts and as calls to the two lateinit callbacks. Build instances through newInstance, and
 * have the host assign both callbacks before the view model can emit.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import databinding.RegistrationBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel
import pl.com.lanlalix.mobile.app.release.R

class SmsVerificationFragment : HiltSmsVerificationFragment<SmsVerificationViewModel, RegistrationBinding>() {
    private val viewModelDelegate by viewModels<SmsVerificationViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_sms_verification

    override val bindingVariableId: Int
        get() = 65

    override val viewModel: SmsVerificationViewModel
        get() = viewModelDelegate

    /**
     * Must be assigned before phoneUpdated emits, or reading the unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPhoneUpdated: (phone: String) -> Unit
    /**
     * Same rule, but for tokenObtained.
     */
    lateinit var onUserRegisteredByPhone: () -> Unit

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without message text yield null and are ignored.
            val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.let {
                viewModel.onPhoneGenerated(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onViewCreated.
        context?.unregisterReceiver(smsReceiver)
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must run before the
     * fragment is created; its result callback does nothing.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is
        // destroyed.
        viewModel.phoneEvent.observe(viewLifecycleOwner) { event ->
            Toast.makeText(context, event, Toast.LENGTH_LONG).show()
        }

        viewModel.tokenObtained.observe(viewLifecycleOwner) {
            r8_2.a(activity)
            onUserRegisteredByPhone()
        }

        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                r8_2.a(activity)
            }
        }

        viewModel.phoneUpdated.observe(viewLifecycleOwner) { phone ->
            onPhoneUpdated(phone)
        }

        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding this permission can deliver to the receiver.
        val broadcastPermission: String? =
            "com.google.android.gms.auth.api.phone.permission.SEND"
        // From API 33 the export flag must be given, and the broadcast comes from another app,
        // hence RECEIVER_EXPORTED; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                filter,
                broadcastPermission,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                filter,
                broadcastPermission,
                null
            )
        }

        val phone = arguments?.getString(EXTRA_PHONE_NUMBER)
        // Without the argument, phoneNumber keeps whatever value it had.
        if (phone != null) {
            viewModel.phoneNumber.setValue(phone)
        }

        binding.sms.addTextChangedListener {
            // Each edit sends the full current text, not just the change.
            viewModel.smsCode.setValue(it?.toString())
        }
    }

    companion object {
        private const val EXTRA_PHONE_NUMBER = "6"

        /**
         * Keeps the phone in arguments so it survives fragment recreation and is read again in
         * onViewCreated.
         */
        fun newInstance(phone: String): SmsVerificationFragment {
            val extras: Bundle.() -> Unit = { putString(EXTRA_PHONE_NUMBER, phone) }
            return SmsVerificationFragment().apply {
                arguments = Bundle().apply(extras)
            }
        }
    }
}
