package pl.com.lanlalix.mobile.app.packagedetails.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.refresh.RefreshListener;

/**
 * Reloads the package details both when an activity result arrives and when a refresh is requested.
 */
public final class PackageDetailsResultHandler implements RefreshListener, ActivityResultCallback<ActivityResult> {
    public final PackageDetailsActivity activity;

    /**
     * The result payload is ignored, so any activity result reloads the same data that a refresh
     * does.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        activity.getViewModel().loadData();
    }

    @Override
    public final void onRefresh() {
        activity.getViewModel().loadData();
    }

    public PackageDetailsResultHandler(PackageDetailsActivity activity) {
        this.activity = activity;
    }
}
