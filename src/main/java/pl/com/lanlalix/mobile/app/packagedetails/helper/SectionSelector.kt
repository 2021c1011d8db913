/*
 * Selects a section of user actions when invoked. If the action is enabled and its position
 * differs from the current selection, it publishes a new SectionedActionState built from the
 * package details' section at that position, carrying the section's code and actions plus the
 * barcode bitmap and label.
 */
package pl.com.lanlalix.mobile.app.packagedetails.helper

import eg.SectionedActionState
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.SectionedUserAction

@Suppress("TYPEPARAM")  internal class SectionSelector constructor(
    private val action: SectionedUserAction,
    private val helper: DynamicButtonsHelper,
    private val pos: Int
) : () -> Unit {

    override fun invoke() {
        with(action) {
            if (enabled) {
                helper.viewModel.run {
                    val index = pos
                    val lastSelection = mutableSectionedUserActions.value
                    // Re-selecting the position that is already selected does nothing. For
                    // example, with position 2 stored, pos 2 is skipped, while pos 0 rebuilds the
                    // state.
                    if (lastSelection == null || lastSelection.position != index) {
                        // Set new actions under the selected section
                        mutablePackageDetails.value?.sectionedUserActions
                            ?.getOrNull(index)
                            ?.let {
                                // A missing section at the index, or a section with a null code,
                                // leaves the current selection unchanged.
                                it.code?.let { currentCode ->
                                    mutableSectionedUserActions.value = SectionedActionState(
                                        currentCode,
                                        index,
                                        it.userActions,
                                        mutablePackageDetails.value?.barcodeBitmap,
                                        mutablePackageDetails.value?.barcodeLabel,
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
}
