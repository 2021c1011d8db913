package about;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Backs the About screen. Its one button posts nextEvent; the screen observes the same stream as
 * licensesEvent and opens the open source licences.
 */
public final class AboutViewModel extends BaseViewModel {
    public final SingleLiveEvent<Object> nextEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> licensesEvent = nextEvent;
}
