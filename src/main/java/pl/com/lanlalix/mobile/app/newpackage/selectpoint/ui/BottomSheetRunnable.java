/*
 * Resizes and then moves the select-point screen's bottom sheet. Both kinds cap the sheet's
 * maximum height at the visible window height minus the map container's y and request a new layout
 * of the progress and coordinator containers. They then set the sheet state: kind 0 collapses it
 * (4, STATE_COLLAPSED) and any other kind hides it (5, STATE_HIDDEN). The activity's
 * standardBottomSheetBehavior must be set before this runs, or an
 * UninitializedPropertyAccessException is thrown before anything changes.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.SelectPointFragmentBinding;

public final class BottomSheetRunnable implements Runnable {
    public final int kind;
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity activity;

    public BottomSheetRunnable(pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity, int i) {
        this.kind = i;
        this.activity = selectPointActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity = this.activity;
                int i = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity, "this$0");
                BottomSheetBehavior bottomSheetBehavior = selectPointActivity.standardBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    Rect rect = new Rect();
                    // Fills rect with the part of the window not covered by system bars or the
                    // keyboard.
                    selectPointActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    // Example: a visible frame 2000 px tall with the map container at y 300 caps
                    // the sheet at 1700 px, so it cannot grow above the map's top. The container's
                    // y only reflects its place after a layout pass.
                    bottomSheetBehavior.setMaxHeight(rect.height() - ((int) ((SelectPointFragmentBinding) selectPointActivity.getBinding()).mapContainer.getY()));
                    ((SelectPointFragmentBinding) selectPointActivity.getBinding()).progressContainer.requestLayout();
                    ((SelectPointFragmentBinding) selectPointActivity.getBinding()).coordinator.requestLayout();
                    // The field is read again after the layout requests, with the same null rule.
                    BottomSheetBehavior bottomSheetBehavior2 = selectPointActivity.standardBottomSheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        // 4 is STATE_COLLAPSED, which leaves only the sheet's peek height showing.
                        bottomSheetBehavior2.setState(4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
            // Every kind other than 0 lands here; the steps match case 0 except for the final
            // state.
            default:
                pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity selectPointActivity2 = this.activity;
                int i2 = pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectPointActivity2, "this$0");
                BottomSheetBehavior bottomSheetBehavior3 = selectPointActivity2.standardBottomSheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    Rect rect2 = new Rect();
                    selectPointActivity2.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                    bottomSheetBehavior3.setMaxHeight(rect2.height() - ((int) ((SelectPointFragmentBinding) selectPointActivity2.getBinding()).mapContainer.getY()));
                    ((SelectPointFragmentBinding) selectPointActivity2.getBinding()).progressContainer.requestLayout();
                    ((SelectPointFragmentBinding) selectPointActivity2.getBinding()).coordinator.requestLayout();
                    BottomSheetBehavior bottomSheetBehavior4 = selectPointActivity2.standardBottomSheetBehavior;
                    if (bottomSheetBehavior4 != null) {
                        // 5 is STATE_HIDDEN, which moves the sheet fully off screen.
                        bottomSheetBehavior4.setState(5);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
        }
    }
}
