package app.ui.nav;

import androidx.lifecycle.c0_2;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class StatusViewModel extends BaseViewModel {
    public final c0_2 status;
    public final c0_2 liveStatus;

    public StatusViewModel() {
        status = new c0_2();
        // Both fields hold the same object, so updates through either are seen by both.
        liveStatus = status;
    }
}
