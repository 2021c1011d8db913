/*
 * Adds no fields or methods of its own to BaseViewModel.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class SendHomeViewModel extends BaseViewModel {
}
