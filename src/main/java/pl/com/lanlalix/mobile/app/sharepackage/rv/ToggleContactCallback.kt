/*
 * Toggles one shared contact's selection by replacing the whole contactsSource list with a copy in
 * which only that entry is flipped.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv

import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.contactsSource

// Flips the selection of the contact at the holder's position; a null list stays null.
class ToggleContactCallback(holder: SharedContactViewHolder) : () -> Unit {
    private val viewHolder = holder

    override fun invoke() {
        // The cast throws unless the holder's listener is a SharedContactsActivity.
        val listener = viewHolder.listener as SharedContactsActivity
        // When this is NO_POSITION (-1), no index matches, so every entry stays unchanged.
        val id = viewHolder.bindingAdapterPosition
        val model = listener.viewModel

        model.contactsSource.value = model.contactsSource.value?.mapIndexed { index, sharedContact ->
            if (id == index) {
                sharedContact.copy(selected = !sharedContact.selected)
            } else {
                sharedContact
            }
        }
    }
}
