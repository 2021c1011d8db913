package pl.com.lanlalix.mobile.app.pickup.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; it only gives this screen its own type.
 */
public final class PickupSummaryViewModel extends BaseViewModel {
}
