package whatsnew

import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the what's-new screen; the screen stores through [preferencesStorage] the app
 * version whose notes were shown.
 */
class WhatsNewViewModel(val preferencesStorage: PreferencesStorage) : BaseViewModel()
