package pl.com.lanlalix.mobile.app.pickup.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Declares nothing beyond BaseViewModel, so it behaves exactly like its base.
 */
public final class PickupStepViewModel extends BaseViewModel {
}
