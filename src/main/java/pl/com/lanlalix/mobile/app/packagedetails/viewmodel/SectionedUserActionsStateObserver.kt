package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import eg.SectionedUserActionState
import app.packagedetails.PackageDetailsDto

/**
 * Observer for sectioned user actions. It keeps the currently selected index, or falls back to the first enabled
 * action if the currently selected one is out of bounds. If the action at that index has a code, the state is
 * updated with that action.
 */
internal class SectionedUserActionsStateObserver(private val viewModel: PackageDetailsViewModel) : (PackageDetailsDto) -> Unit {
    override fun invoke(dto: PackageDetailsDto) {
        val sectionedUserActions = dto.sectionedUserActions
        // If something is first available that is enabled
        val availableActionIndex = sectionedUserActions?.indexOfFirst { it.enabled } ?: 0

        // The index to be used, either current selected one or first one available
        val selectedAction = viewModel.mutableSectionedUserActions.value
        val indexToBeUsed = if (selectedAction != null && sectionedUserActions != null) {
            // A stored index past the end of the new list falls back to the first enabled action.
            // For example, index 3 with two actions (lastIndex 1) uses the fallback.
            if ((sectionedUserActions.lastIndex) < selectedAction.index) {
                availableActionIndex
            } else {
                selectedAction.index
            }
        } else {
            availableActionIndex
        }

        // Set new action if available
        sectionedUserActions?.getOrNull(indexToBeUsed)?.let { action ->
            action.code?.let {
                // If no action is enabled, indexOfFirst gives -1, getOrNull returns null and
                // nothing is set. An action without a code is skipped too.
                viewModel.mutableSectionedUserActions.setValue(SectionedUserActionState(it, indexToBeUsed, action.userActions, dto.barcodeBitmap, dto.barcodeLabel))
            }
        }
    }
}
