/*
 * Result handler for NewPackageActivity, with callbackType choosing the branch. Type 0 reads a
 * SelectPointDto from the returned intent and stores it in the view model's selectedPoint. Any
 * other type ignores the result, starts HomeActivity and closes this activity with finishAffinity.
 */
package pl.com.lanlalix.mobile.app.newpackage.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;

public final class NewPackageResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the branch that reads the selected point; every other value, negative included,
     * selects the home branch.
     */
    public final int callbackType;
    public final NewPackageActivity activity;



    public NewPackageResultCallback(NewPackageActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;

    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        int callbackType = this.callbackType;
        NewPackageActivity activity = this.activity;
        switch (callbackType) {
            case 0: {
                // Selected point returned from the picker.
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only result code -1 is handled; any other code, a null intent or a missing extra
                // leaves selectedPoint unchanged.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    SelectPointDto selectedPoint;
                    if (intent != null) {
                        // A missing "37" extra yields null, which the check below skips.
                        selectedPoint = (SelectPointDto) intent.getParcelableExtra("37");
                    } else {
                        selectedPoint = null;
                    }
                    if (selectedPoint != null) {
                        activity.getViewModel().selectedPoint.setValue(selectedPoint);
                    }
                }
                return;
            }
            default: {
                // Any other result goes back to the home screen.
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result is not inspected here, so even a cancelled result leads to
                // HomeActivity.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("14", "SEND");
                activity.startActivity(intent);
                // Called after startActivity so the new screen is already requested when this
                // activity and those below it in the task with the same affinity close.
                activity.finishAffinity();
                return;
            }
        }

    }
}
