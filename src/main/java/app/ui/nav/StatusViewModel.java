/*
 * Exposes one MutableLiveData through two fields that refer to the same object, so a value set
 * through either field is seen through both.
 */
package app.ui.nav;

import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class StatusViewModel extends BaseViewModel {
    public final MutableLiveData status;
    public final MutableLiveData liveStatus;

    public StatusViewModel() {
        status = new MutableLiveData();
        liveStatus = status;
    }
}
