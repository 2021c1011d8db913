package viewmodel

import account.AccountTokenStore
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

/**
 * View model of the Salesbar web screen: it only hands the screen the signed-in session, whose
 * access token authorises the page it loads.
 */
class SalesbarViewModel(val session: AccountTokenStore) : BaseViewModel()

/** The session's bearer token; null when no account is signed in. */
fun AccountTokenStore.accessToken(): String? = getAccessToken()
