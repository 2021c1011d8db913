/*
 * Runs each time the map camera stops moving. It first lets the cluster manager recluster, then
 * decides whether the search-here control shows and records the camera target as searchLocation.
 * Finally it loads points at that location on its own, either when the map has just become ready
 * or when a pending position of 1 passes the zoom and distance rules. cameraReset and mapReady are
 * cleared when used, so each affects only the first idle after it is set.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import map.cluster.ClusterManager;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity activity;
    public final GoogleMap map;

    public CameraIdleListener(pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity, GoogleMap taggedHolder) {
        this.activity = selectPointActivity;
        this.map = taggedHolder;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        boolean z;
        CameraPosition cameraPosition;
        boolean z2;
        CameraPosition cameraPosition2;
        CameraPosition cameraPosition3;
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity this$0 = this.activity;
        int i = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ClusterManager clusterManager = this$0.clusterManager;
        if (clusterManager != null) {
            clusterManager.onCameraIdle();
            // With no pending reset, search-here shows only when the zoom is above the minimum and
            // either below the maximum or search-here is already showing, no trigger value is set,
            // and a search is in progress.
            if (!this$0.cameraReset) {
                GoogleMap taggedHolder = this$0.googleMap;
                z = taggedHolder != null && (cameraPosition = taggedHolder.getCameraPosition()) != null
                        && (cameraPosition.zoom < this$0.getViewModel().mapConfig.getShowSearchHereMaxZoom() || this$0.searchHereVisible)
                        && cameraPosition.zoom > this$0.getViewModel().mapConfig.getShowSearchHereMinZoom()
                        && this$0.getViewModel().trigger.getValue() == null && this$0.searchInProgress;
            } else {
                // A reset is used up here and forces search-here to show on this idle.
                this$0.cameraReset = false;
                z = true;
            }
            this$0.setSearchHereVisible(z);
            GoogleMap taggedHolder2 = this.map;
            // Taken from the map given at construction; null if that map or its camera is missing.
            this$0.searchLocation = (taggedHolder2 == null || (cameraPosition2 = taggedHolder2.getCameraPosition()) == null) ? null : cameraPosition2.target;
            GoogleMap taggedHolder3 = this$0.googleMap;
            if (!(taggedHolder3 == null || (cameraPosition3 = taggedHolder3.getCameraPosition()) == null)) {
                // The first idle after the map became ready always loads, and clearing the flag
                // sends later idles through the rules below.
                if (this$0.mapReady) {
                    this$0.mapReady = false;
                    z2 = true;
                } else {
                    Integer pendingPosition = this$0.pendingPosition;
                    // Auto-loading on later idles needs pendingPosition 1, search-here hidden (as
                    // set above in this call) and a zoom above the minimum.
                    if (pendingPosition == null || pendingPosition.intValue() != 1 || this$0.searchHereVisible) {
                        z2 = false;
                    } else if (!(cameraPosition3.zoom > this$0.getViewModel().mapConfig.getShowSearchHereMinZoom())) {
                        z2 = false;
                    } else {
                        LatLng latLng = this$0.userLocation;
                        float searchPointRadiusKm = this$0.getViewModel().mapConfig.getSearchPointRadiusKm();
                        LatLng latLng2 = this$0.searchLocation;
                        boolean z6;
                        if (latLng != null && latLng2 != null) {
                            // Haversine distance in km between the two locations (Earth radius 6371 km)
                            double lat1 = Math.toRadians(latLng.latitude);
                            double lng1 = Math.toRadians(latLng.longitude);
                            double lat2 = Math.toRadians(latLng2.latitude);
                            double lng2 = Math.toRadians(latLng2.longitude);
                            double latTerm = Math.pow(Math.sin((lat2 - lat1) / 2), 2);
                            double h = Math.pow(Math.sin((lng2 - lng1) / 2), 2) * (Math.cos(lat2) * Math.cos(lat1)) + latTerm;
                            // Example: a user at 52.0, 21.0 and a target at 52.0, 21.1 are about
                            // 6.85 km apart, so with a 5 km radius the target counts as outside.
                            z6 = Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 2 * 6371.0 <= searchPointRadiusKm;
                        } else {
                            z6 = false;
                        }
                        // Loads only when the target is outside the radius and no trigger value is
                        // set; a missing user location or search location counts as outside.
                        z2 = !(z6 || this$0.getViewModel().trigger.getValue() != null);
                    }
                }
            } else {
                z2 = false;
            }
            if (z2) {
                LatLng latLng3 = this$0.searchLocation;
                if (latLng3 != null) {
                    // Clearing pendingPosition stops later idles from auto-loading again through
                    // this branch.
                    this$0.pendingPosition = null;
                    SelectPointViewModel.loadPointsAt(this$0.getViewModel(), latLng3.latitude, latLng3.longitude);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clusterManager");
            throw null;
        }
    }
}
