/*
 * Builds the consent summary for the profile screen. It downloads the user's consents and the
 * consent definitions, keeps the short description of each definition the user has given, sorts
 * these by the definition's order, and posts the styled text to consentsText. isLoading is set
 * around the whole operation.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.release.R

internal suspend fun ProfileActivityViewModel.getConsentsBody() {
    isLoading.value = true
    val userConsents = downloadUserConsents()
    val consent = downloadConsentsDefinitions()
    // Nothing is posted unless both downloads return data and there is at least one definition;
    // hasConsents is then left unchanged.
    if (userConsents?.consents != null && consent?.consentDefinitions?.isNotEmpty() == true) {
        hasConsents = true
        val consents = SpannableStringBuilder()

        consent?.let {
            // A definition is dropped if no user consent has the same name, if its state is not
            // GIVEN, or if its first description has no short text.
            consent.consentDefinitions?.map { consentDefinition ->
                userConsents.consents?.firstOrNull { it.name == consentDefinition.name }?.let {
                    if (it.state == ConsentType.GIVEN) {
                        consentDefinition.descriptions.firstOrNull()?.let { gotDescriptionShort ->
                            gotDescriptionShort.descriptionShort?.let { descriptionShort ->
                                Pair(descriptionShort, consentDefinition.order)
                            }
                        }
                    } else {
                        null
                    }
                }
            }?.filterNotNull()?.sortedBy { it.second }?.forEach { descriptionShortWithOrder ->
                consents.append("${descriptionShortWithOrder.first}\n\n")
                // shrink the blank line between two consents
                consents.setSpan(
                    RelativeSizeSpan(0.25f),
                    consents.length - 1,
                    consents.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        // If no definition matched, a placeholder string is shown instead of an empty list.
        if (consents.isEmpty()) {
            consents.append(context.getString(R.string.consent_not_accepted))
        } else {
            // Removes the two newline characters that follow the last entry, so there is no
            // trailing gap.
            consents.delete(consents.length - 2, consents.length)
        }
        consentsText.postValue(consents)
    }
    isLoading.value = false
}
