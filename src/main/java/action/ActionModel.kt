package action

import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the begin screen. It hands the screen the preferences in which the screen marks
 * itself as shown.
 */
class ActionModel(val preferences: PreferencesStorage) : BaseViewModel()
