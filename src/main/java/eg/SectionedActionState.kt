package eg

/** The section selector and the state observer name the selected-section state under these names. */
typealias SectionedActionState = sections.ViewState

typealias SectionedUserActionState = sections.ViewState
