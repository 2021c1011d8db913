package pl.com.lanlalix.mobile.app.newpackage.ui

import androidx.lifecycle.MutableLiveData
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel

/** Home's progress state, which the Send tab drives while it loads the new-shipment data. */
internal val HomeActivityViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading
