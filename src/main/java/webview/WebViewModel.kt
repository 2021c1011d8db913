package webview

import androidx.lifecycle.MutableLiveData
import app.data.PreferencesStorage
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the web view screens, which load their page from the intent.
 */
class WebViewModel(val preferencesStorage: PreferencesStorage) : BaseViewModel() {
    /** The stored app configuration; the payment screen reads its return URL and log switch. */
    val configurationMap = MutableLiveData(preferencesStorage.loadConfigurationMap())
}
