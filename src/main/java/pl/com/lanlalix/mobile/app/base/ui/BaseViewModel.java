/*
 * Base view model giving every screen the same one-shot event streams (activity openers, errors,
 * navigation, snack bars and a finish signal) for the UI layer to observe.
 */
package pl.com.lanlalix.mobile.app.base.ui;

import androidx.lifecycle.ViewModel;

import app.event.SingleLiveEvent;

import kotlin.Unit;

import pl.com.lanlalix.mobile.app.base.api.CustomError;
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener;

public abstract class BaseViewModel extends ViewModel {

    /**
     * Each view model gets its own event streams; none are static or shared.
     */
    public final SingleLiveEvent<ActivityOpener> pendingEvents = new SingleLiveEvent<>();
    public final SingleLiveEvent<CustomError> errorEvent = new SingleLiveEvent<>();
    /**
     * Raw type, so it accepts values of any type and observers must cast what they receive.
     */
    public final SingleLiveEvent navigationEvents = new SingleLiveEvent();
    public final SingleLiveEvent<SnackBarMessage> snackBarEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> finishActivity = new SingleLiveEvent<>();

}
