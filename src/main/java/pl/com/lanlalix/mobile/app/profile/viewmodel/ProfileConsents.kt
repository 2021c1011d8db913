package pl.com.lanlalix.mobile.app.profile.viewmodel

import account.AccountTokenStore
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.MutableLiveData
import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType
import pl.com.lanlalix.mobile.app.release.R

/**
 * Lists the short descriptions of the consents the user gave, in the definitions' order, with a
 * small gap between two consents; "not accepted" when none was given. The text goes to
 * consentStatus.
 */
@Suppress("UNUSED_PARAMETER")
fun ConsentDefList.compareConsents(
    resources: Resources,
    consentsList: ConsentsList,
    loading: SingleLiveEvent<Unit>,
    consentStatus: MutableLiveData<CharSequence>
) {
    val consents = SpannableStringBuilder()
    consentDefinitions.mapNotNull { consentDefinition ->
        consentsList.consents.firstOrNull { it.name == consentDefinition.name }
            ?.takeIf { it.state == ConsentType.GIVEN }
            ?.let { consentDefinition.descriptions.firstOrNull()?.descriptionShort }
            ?.let { Pair(it, consentDefinition.order) }
    }.sortedBy { it.second }.forEach { (descriptionShort, _) ->
        consents.append("$descriptionShort\n\n")
        consents.setSpan(RelativeSizeSpan(0.25f), consents.length - 1, consents.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (consents.isEmpty()) {
        consents.append(resources.getString(R.string.consent_not_accepted))
    } else {
        consents.delete(consents.length - 2, consents.length)
    }
    consentStatus.postValue(consents)
}

/** Logging out removes the app's accounts from the account manager. */
fun AccountTokenStore.logout() = clearAccounts()

/** Position of the theme in the theme picker's tabs. */
fun ThemeType.intValue(): Int = ordinal

/** The theme's name as the profile's theme row shows it. */
fun ThemeType.nameRes(): Int = when (this) {
    ThemeType.LIGHT -> R.string.theme_light
    ThemeType.DARK -> R.string.theme_dark
    ThemeType.DEFAULT -> R.string.theme_default
}
