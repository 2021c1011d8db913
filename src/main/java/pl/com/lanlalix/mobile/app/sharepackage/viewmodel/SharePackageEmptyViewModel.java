/*
 * ViewModel with no state or behavior beyond what BaseViewModel provides.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class SharePackageEmptyViewModel extends BaseViewModel {
}
