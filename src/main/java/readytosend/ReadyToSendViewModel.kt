package readytosend

import androidx.lifecycle.MutableLiveData
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * The new-package confirmation screen (fragment_new_package_confirmation): the waybill of the
 * package just ordered, and the same waybill grouped for reading, which the screen shows. Its
 * binding (ReadyToSendBinding) reads them as packageNumber and message; the screen writes them as
 * waybillLiveData and formattedWaybillLiveData.
 */
class ReadyToSendViewModel : BaseViewModel() {
    @JvmField
    val packageNumber = MutableLiveData<String>()

    @JvmField
    val message = MutableLiveData<String>()

    val waybillLiveData: MutableLiveData<String> get() = packageNumber

    val formattedWaybillLiveData: MutableLiveData<String> get() = message
}
