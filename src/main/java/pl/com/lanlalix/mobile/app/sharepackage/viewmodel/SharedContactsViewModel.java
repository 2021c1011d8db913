/*
 * Drives the shared-contacts screen. The constructor reads a SharePackage from saved state,
 * publishes its contact list through source, and wires a MediatorLiveData that recomputes the
 * next-button state whenever source changes. cancelSharePackage later reads the same source list,
 * collects the ids of contacts marked selected, and launches a delete request for the package in
 * the ViewModel's coroutine scope. Each public LiveData is paired with an underscored field that
 * points to the same instance, so a write through either name reaches the same observers.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.event.SingleLiveEvent;
import model.SharePackage;
import contacts.SharedContact2;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.DeleteSharedContactsRequest;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.ui.ObserverLambdaWrapper;
import androidx.lifecycle.ViewModelKt;

public final class SharedContactsViewModel extends BaseViewModel {

    public final ApiManager apiManager;

    public final MutableLiveData _nextButtonEnabled;

    public final MutableLiveData nextButtonEnabled;

    public final SingleLiveEvent _contacts;
    public final SingleLiveEvent contacts;

    public final MutableLiveData _source;
    public final MutableLiveData source;

    public final SingleLiveEvent _selection;
    public final SingleLiveEvent selection;

    /**
     * Mediator fed from source; MediatorLiveData only listens to its sources while it has an
     * active observer, so updates arrive only while the screen observes it.
     */
    public final MediatorLiveData nextButtonEnabled$delegate;
    // The screen's binding reads the same mediator as nextButtonMediator.
    public final MediatorLiveData nextButtonMediator;

    /**
     * Id of the package read from saved state; it is null when no package was saved, and then
     * cancelSharePackage does nothing.
     */
    public final String packageId;

    public SharedContactsViewModel(SavedStateHandle stateHolder, ApiManager apiManager) {
        super();
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        this.apiManager = apiManager;
        // Starts as false, so the next button is disabled until something sets it.
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.FALSE);
        this._nextButtonEnabled = mutableLiveData;
        this.nextButtonEnabled = mutableLiveData;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this._contacts = singleLiveEvent;
        this.contacts = singleLiveEvent;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this._source = mutableLiveData2;
        this.source = mutableLiveData2;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this._selection = singleLiveEvent2;
        this.selection = singleLiveEvent2;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        NextButtonEnabledUpdater onSourceChanged = new NextButtonEnabledUpdater(mediatorLiveData);
        // Every new source value goes to NextButtonEnabledUpdater, which writes the result into
        // the mediator.
        mediatorLiveData.addSource(this.source, new ObserverLambdaWrapper(27, onSourceChanged));
        this.nextButtonEnabled$delegate = mediatorLiveData;
        this.nextButtonMediator = mediatorLiveData;
        // The package is read from the SavedStateHandle under key "70"; a missing entry leaves
        // packageId and source null.
        SharePackage sharePackage = (SharePackage) stateHolder.get("70");
        this.packageId = sharePackage != null ? sharePackage.packageId : null;
        this.source.setValue(sharePackage != null ? sharePackage.contacts : null);
    }

    public final void cancelSharePackage() {
        String packageId = this.packageId;
        if (packageId == null) {
            return;
        }
        List list = (List) this.source.getValue();
        List selectedIds;
        if (list != null) {
            ArrayList selectedContacts = new ArrayList<>();
            // Example: contacts A (selected, id "1"), B (not selected) and C (selected, id null)
            // yield ids ["1"]; unselected contacts and null ids are both dropped.
            for (Object item : (Iterable) list) {
                if (((SharedContact2) item).selected) {
                    selectedContacts.add(item);
                }
            }
            ArrayList ids = new ArrayList<>();
            selectedIds = ids;
            for (SharedContact2 contact : (ArrayList<SharedContact2>) selectedContacts) {
                String id = contact.id;
                if (id != null) {
                    ids.add(id);
                }
            }
        } else {
            selectedIds = null;
        }
        // A null source list sends an empty id list rather than null.
        List contactIds = selectedIds == null ? EmptyList.INSTANCE : selectedIds;
        DeleteSharedContactsRequest deleteSharedContactsRequest = new DeleteSharedContactsRequest(packageId, contactIds);
        // The request runs on viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelSharePackageRequestKt.cancelSharePackageRequest(this, deleteSharedContactsRequest, continuation));
    }

}
