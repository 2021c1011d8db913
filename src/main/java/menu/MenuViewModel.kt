package menu

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the menu screen. The rows are fixed and built by the fragment, so it holds no
 * state of its own; the binding only receives it.
 */
class MenuViewModel : BaseViewModel()
