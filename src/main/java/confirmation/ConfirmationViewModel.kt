package confirmation

import androidx.lifecycle.LiveData
import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * The screen shown when a payment was not confirmed (fragment_payment_error): its first button
 * asks for the payment to be made again, its second says the payment went through. The binding
 * (NoConfirmationBinding) fires the events; the screen hands them to its host.
 */
class ConfirmationViewModel : BaseViewModel() {
    @JvmField
    val firstEvent = SingleLiveEvent<Unit>()

    @JvmField
    val secondEvent = SingleLiveEvent<Unit>()

    /** The first button: pay again. */
    val retryEvent: LiveData<Unit> get() = firstEvent

    /** The second button: the payment went through. */
    val successEvent: LiveData<Unit> get() = secondEvent
}
