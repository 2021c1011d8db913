/*
 * Callback that sets the mediator to true if any contact is selected, false for an empty or
 * unselected list, and null for a null list.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel

import androidx.lifecycle.MediatorLiveData
import contacts.SharedContact2

internal class NextButtonEnabledUpdater(private val nextButtonMediator: MediatorLiveData<Boolean?>) :
    (List<SharedContact2>?) -> Unit {
    override fun invoke(contactItems: List<SharedContact2>?) {
        val result = contactItems?.any { item -> item.isSelected }
        nextButtonMediator.value = result
    }
}
