package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.event.SingleLiveEvent
import contacts.SharedContact2

/** The shared contacts as the list shows them; toggling a row replaces the list. */
@Suppress("UNCHECKED_CAST")
val SharedContactsViewModel.contactsSource: MutableLiveData<List<SharedContact2>?>
    get() = _source as MutableLiveData<List<SharedContact2>?>

/** Fires once the sharing was cancelled. */
internal val SharedContactsViewModel.contactsState: SingleLiveEvent<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = _contacts as SingleLiveEvent<Any?>

/** Fires when cancelling the sharing failed. */
internal val SharedContactsViewModel.selectionState: SingleLiveEvent<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = _selection as SingleLiveEvent<Any?>

/** True while the delete request runs. */
internal val SharedContactsViewModel.nextButtonEnabledState: MutableLiveData<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = _nextButtonEnabled as MutableLiveData<Any?>

/** Fires when the confirmation screen is to close. */
val SharePackageViewModel2.selectedContactsState: SingleLiveEvent<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = _selectedContacts as SingleLiveEvent<Any?>
