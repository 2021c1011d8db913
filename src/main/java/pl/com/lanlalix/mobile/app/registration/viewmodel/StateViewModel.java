/*
 * Hilt view model with no dependencies, holding one untyped LiveData that starts without a value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

@HiltViewModel
public final class StateViewModel extends BaseViewModel {

    @Inject
    public StateViewModel() {
    }

    public final MutableLiveData stateData = new MutableLiveData();
}
