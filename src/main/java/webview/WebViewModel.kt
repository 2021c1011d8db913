package webview

import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the web view screens, which load their page from the intent.
 */
class WebViewModel(val preferencesStorage: PreferencesStorage) : BaseViewModel()
