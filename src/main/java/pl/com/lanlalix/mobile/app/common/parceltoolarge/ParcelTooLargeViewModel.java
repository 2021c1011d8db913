/*
 * View model that adds no state or behavior to BaseViewModel.
 */
package pl.com.lanlalix.mobile.app.common.parceltoolarge;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class ParcelTooLargeViewModel extends BaseViewModel {
}
