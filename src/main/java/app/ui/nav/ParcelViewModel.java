/*
 * A parcel view model that adds nothing to the behaviour of BaseViewModel.
 */
package app.ui.nav;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class ParcelViewModel extends BaseViewModel {
}
