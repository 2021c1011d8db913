/*
 * Moves the map camera of a SelectPointActivity when run, choosing the work by the action code
 * given at construction. Action 0 expects a LatLng argument and zooms to mapConfig's default zoom.
 * Any other code expects a PudoWithNearestPointsResult and zooms to its pudoPoint at the
 * selected-point zoom. Both paths first set the map's bottom padding to the root layout's height
 * and then animate. While googleMap is null, both paths skip the padding and the camera move.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.databinding.SelectPointFragmentBinding;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.PudoWithNearestPointsResult;

public final /* synthetic */ class MapActionRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ SelectPointActivity activity;
    /**
     * Its runtime type must match action: a LatLng for 0 and a PudoWithNearestPointsResult for
     * anything else. A mismatch fails with ClassCastException inside run(), not at construction.
     */
    public final /* synthetic */ Object argument;

    public /* synthetic */ MapActionRunnable(SelectPointActivity selectPointActivity, Object argument, int action) {
        this.action = action;
        this.activity = selectPointActivity;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SelectPointActivity selectPointActivity = this.activity;
        Object argument = this.argument;
        switch (action) {
            case 0:
                // Move the camera to a location using the default zoom
                LatLng latLngToMove = (LatLng) argument;
                int defaultIndex = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity, "this$0");
                Intrinsics.checkNotNullParameter(latLngToMove, "$latLngToMove");
                GoogleMap mapForPadding = selectPointActivity.googleMap;
                // The map gets the root layout's current height as bottom padding before the
                // camera push. This is skipped when googleMap is null.
                if (mapForPadding != null) {
                    mapForPadding.setPadding(0, 0, 0, ((SelectPointFragmentBinding) selectPointActivity.getBinding()).rootLayout.getHeight());
                }
                GoogleMap mapForCamera = selectPointActivity.googleMap;
                if (mapForCamera == null) {
                    return;
                }
                // animateCamera runs after the padding has been set, so GoogleMap centres the
                // target within the area that the bottom padding leaves uncovered.
                mapForCamera.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngToMove, selectPointActivity.getViewModel().mapConfig.getDefaultZoom()));
                return;
            default:
                // Move the camera to the selected pickup point
                int pointDefaultIndex = SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity, "this$0");
                PudoWithNearestPointsResult result = (PudoWithNearestPointsResult) argument;
                Intrinsics.checkNotNullParameter(result, "$result");
                GoogleMap pointMapForPadding = selectPointActivity.googleMap;
                if (pointMapForPadding != null) {
                    pointMapForPadding.setPadding(0, 0, 0, ((SelectPointFragmentBinding) selectPointActivity.getBinding()).rootLayout.getHeight());
                }
                GoogleMap pointMapForCamera = selectPointActivity.googleMap;
                if (pointMapForCamera == null) {
                    return;
                }
                // Follows the same sequence as action 0, but the target comes from the result's
                // pudoPoint and the zoom from mapConfig.getSelectedPointZoom(). The result's
                // nearestPoints list is not read here.
                pointMapForCamera.animateCamera(CameraUpdateFactory.newLatLngZoom(result.pudoPoint.getLatLng(), selectPointActivity.getViewModel().mapConfig.getSelectedPointZoom()));
                return;
        }
    }
}
