/*
 * Handles clicks on the select-point screen, with kind choosing the action. Kind 0 searches at the
 * map's current camera target: it clears searchInProgress and asks the view model to load points
 * there, and does nothing if the map, its camera or the target is missing. Kind 2 empties a
 * non-empty city input and puts the search icon back at the field's end. Kind 1 and every other
 * kind hide the bottom sheet (5, STATE_HIDDEN). These need standardBottomSheetBehavior to be set,
 * or an UninitializedPropertyAccessException is thrown.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.content.res.AppCompatResources;

import app.databinding.SelectPointFragmentBinding;

import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class SelectPointClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select specific actions; any other value behaves like 1.
     */
    public final int kind;
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity activity;

    public SelectPointClickListener(pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity, int i) {
        this.kind = i;
        this.activity = selectPointActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraPosition cameraPosition;
        LatLng latLng;
        switch (this.kind) {
            case 0:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity = this.activity;
                int i = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity, "this$0");
                GoogleMap taggedHolder = selectPointActivity.googleMap;
                if (!(taggedHolder == null || (cameraPosition = taggedHolder.getCameraPosition()) == null || (latLng = cameraPosition.target) == null)) {
                    // Cleared before loading; while it is false, the camera-idle check keeps
                    // search-here hidden unless a camera reset forces it to show.
                    selectPointActivity.searchInProgress = false;
                    SelectPointViewModel.loadPointsAt(selectPointActivity.getViewModel(), latLng.latitude, latLng.longitude);
                    return;
                }
                return;
            case 1:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity2 = this.activity;
                int i2 = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity2, "this$0");
                BottomSheetBehavior bottomSheetBehavior = selectPointActivity2.standardBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 5 is STATE_HIDDEN.
                    bottomSheetBehavior.setState(5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
            case 2:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity3 = this.activity;
                int i3 = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity3, "this$0");
                CharSequence text = ((SelectPointFragmentBinding) selectPointActivity3.getBinding()).cityInput.getText();
                // Only a non-empty field is cleared, and its end icon goes back to ic_search; a
                // null or empty text leaves both as they are.
                if (!(text == null || text.length() == 0)) {
                    ((SelectPointFragmentBinding) selectPointActivity3.getBinding()).cityInput.getText().clear();
                    ((SelectPointFragmentBinding) selectPointActivity3.getBinding()).inputLayout.setEndIconDrawable(AppCompatResources.getDrawable(selectPointActivity3, R.drawable.ic_search));
                    return;
                }
                return;
            default:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity4 = this.activity;
                int i4 = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity4, "this$0");
                BottomSheetBehavior bottomSheetBehavior2 = selectPointActivity4.standardBottomSheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    // Same action as kind 1.
                    bottomSheetBehavior2.setState(5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
        }
    }
}
