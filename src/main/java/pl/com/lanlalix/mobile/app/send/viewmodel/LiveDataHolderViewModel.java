/*
 * Holds one MutableLiveData, exposed under two field names that refer to one object.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class LiveDataHolderViewModel extends BaseViewModel {
    public final MutableLiveData liveData =  new MutableLiveData();
    public final MutableLiveData liveDataView = this.liveData;
}
