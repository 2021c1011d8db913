package pl.com.lanlalix.mobile.app.newpackage.activity

import androidx.lifecycle.MutableLiveData
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel

/**
 * The receiver form's e-mail error under the name the activity uses when it fills the form from
 * a contact: formatInput checks the address and sets it, a missing address clears it.
 */
internal val ReceiverDataViewModel.formattedOutput: MutableLiveData<String?>
    get() = emailError
