/*
 * Holds two separate one-shot events for the remind-password flow, one for navigation and one for
 * messages.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class RemindPasswordEventViewModel extends BaseViewModel {
    public final SingleLiveEvent navigationEvent = new SingleLiveEvent();
    public final SingleLiveEvent messageEvent = new SingleLiveEvent();
}
