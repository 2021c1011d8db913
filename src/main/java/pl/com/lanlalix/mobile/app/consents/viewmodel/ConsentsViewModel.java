package pl.com.lanlalix.mobile.app.consents.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * The consents screen as its binding (ConsentsBinding2, variable 65) reads it: the texts, the
 * consent list, the expanded, last-step and loading flags, and the event the accept button fires.
 * The screen's view model hands its own values over through {@link #bindConsentsScreen}.
 */
public abstract class ConsentsViewModel extends BaseViewModel {

    public String title;
    public String body;
    public String link;
    public String moreInfo;

    public MutableLiveData<Boolean> expanded;
    public LiveData<List<?>> consents;
    public LiveData<Boolean> lastStep;
    public LiveData<Boolean> loading;
    public MutableLiveData<Unit> nextEvent;

    protected final void bindConsentsScreen(String title, String body, String link, String moreInfo,
                                            MutableLiveData<Boolean> expanded, LiveData<? extends List<?>> consents,
                                            LiveData<Boolean> lastStep, LiveData<Boolean> loading,
                                            MutableLiveData<Unit> nextEvent) {
        this.title = title;
        this.body = body;
        this.link = link;
        this.moreInfo = moreInfo;
        this.expanded = expanded;
        this.consents = (LiveData<List<?>>) consents;
        this.lastStep = lastStep;
        this.loading = loading;
        this.nextEvent = nextEvent;
    }

    /** A click on the rules section shows or hides its full text. */
    public final void toggleExpanded() {
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
    }
}
