package help

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the help screen, which holds no state of its own.
 */
class HelpViewModel : BaseViewModel()
