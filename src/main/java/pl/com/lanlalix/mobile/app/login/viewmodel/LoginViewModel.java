/*
 * Final view model adding no members, so all behavior comes from BaseViewModel.
 */
package pl.com.lanlalix.mobile.app.login.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
}
