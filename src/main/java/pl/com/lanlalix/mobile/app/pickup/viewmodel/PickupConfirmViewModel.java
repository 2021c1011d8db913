/*
 * Empty view model subclass; all of its behaviour comes from BaseViewModel.
 */
package pl.com.lanlalix.mobile.app.pickup.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class PickupConfirmViewModel extends BaseViewModel {
}
