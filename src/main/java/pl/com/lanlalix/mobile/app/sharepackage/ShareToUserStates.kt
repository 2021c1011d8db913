package pl.com.lanlalix.mobile.app.sharepackage

import androidx.lifecycle.MutableLiveData
import app.event.SingleLiveEvent
import contacts.CardItem2

/** The contact the package is shared with, handed over by the share screen under "56". */
@Suppress("UNCHECKED_CAST")
val ShareToUserViewModel.selectedContact: MutableLiveData<CardItem2?>
    get() = shareSelection as MutableLiveData<CardItem2?>

/** Whether the chosen contact has an account, handed over under "63" and passed on under the same key. */
@Suppress("UNCHECKED_CAST")
val ShareToUserViewModel.selectedUser: MutableLiveData<Any?>
    get() = shareNote as MutableLiveData<Any?>

/** True while the share request runs. */
@Suppress("UNCHECKED_CAST")
val ShareToUserViewModel.loading: MutableLiveData<Any?>
    get() = accepting as MutableLiveData<Any?>

/** Fires once the package was shared. */
@Suppress("UNCHECKED_CAST")
val ShareToUserViewModel.success: SingleLiveEvent<Any?>
    get() = shareResult as SingleLiveEvent<Any?>

@Suppress("UNCHECKED_CAST")
val ShareToUserViewModel.shareEvent: SingleLiveEvent<Any?>
    get() = shareResultLive as SingleLiveEvent<Any?>
