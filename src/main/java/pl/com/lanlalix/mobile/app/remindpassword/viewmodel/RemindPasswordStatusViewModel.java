/*
 * Exposes one loading-state LiveData; loadingStateView is the same instance, so a write through
 * either name reaches every observer.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel;

import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class RemindPasswordStatusViewModel extends BaseViewModel {
    public final MutableLiveData loadingState = new MutableLiveData<>();
    public final MutableLiveData loadingStateView = loadingState;
}
