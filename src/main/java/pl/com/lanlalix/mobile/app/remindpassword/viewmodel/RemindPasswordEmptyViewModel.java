/*
 * A view model with no state of its own beyond BaseViewModel.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class RemindPasswordEmptyViewModel extends BaseViewModel {
}
