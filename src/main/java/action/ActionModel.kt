package action

import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the begin screen; the screen stores through [preferences] that it was shown.
 */
class ActionModel(val preferences: PreferencesStorage) : BaseViewModel()
