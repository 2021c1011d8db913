package pl.com.lanlalix.mobile.app.base.ui;

import androidx.lifecycle.ViewModel;

import app.event.SingleLiveEvent;

public abstract class BaseViewModel extends ViewModel {

    /**
     * Each view model gets its own three event streams; none are static or shared.
     */
    public final SingleLiveEvent pendingEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();
    public final SingleLiveEvent navigationEvents = new SingleLiveEvent();

}
