package activation;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Backs the activation confirmation screen. Its button posts to events; the screen observes the
 * same stream as homeEvent and opens Home.
 */
public final class ActivationViewModel extends BaseViewModel {
    public final SingleLiveEvent<Object> homeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> events = homeEvent;
}
