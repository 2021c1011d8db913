package pl.com.lanlalix.mobile.app.home.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the packages tab host. The host only shows the pickup and send tabs, which load
 * their lists through their own view models.
 */
class HomeApiViewModel(private val apiManager: ApiManager) : BaseViewModel()
