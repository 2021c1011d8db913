/*
 * Holds the profile screen's state: the signed-in user's contact info, a display form of their
 * phone number, and one-shot events for dismissing, showing a dialog and navigating. Contact info
 * comes from the authentication helper once, at construction. For example, phone "123456789" shows
 * as "123 456 789", and a null phone gives an empty string.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import auth.DpdAuthenticationHelper
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.terms_consent.ui.TermsAndConsentsActivity

class ProfileViewModel(
    apiManager: ApiManager,
    dpdAuthenticationHelper: DpdAuthenticationHelper,
    private val sharedPreferences: PreferencesStorage
) : BaseViewModel() {
    val dismissEvent = SingleLiveEvent<Unit>()
    val showDialogEvent = SingleLiveEvent<Unit>()
    val navigationEvent = SingleLiveEvent<Unit>()
    /**
     * Read when the view model is built, so later changes don't show until it is recreated.
     */
    val contactInfo: UserContactInfo? = dpdAuthenticationHelper.getUserContactInfo()
    val phoneVisible = MutableLiveData<Boolean>()
    // Phone number split into groups of three digits joined by non-breaking spaces
    val maskedPhone = MutableLiveData(dpdAuthenticationHelper.getUserContactInfo()?.phone.orEmpty()
        .chunked(3).joinToString ("\u00A0") )

    /**
     * Queues a request to open the terms and consents screen with isFromProfile set to true.
     */
    fun consentClick() {
        pendingEvents.setValue(ActivityOpener(TermsAndConsentsActivity::class.java, null) {
            putExtra("isFromProfile", true)
        })
    }
}
