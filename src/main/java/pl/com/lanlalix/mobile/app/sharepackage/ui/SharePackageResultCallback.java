/*
 * Handles activity results for the share-package screen, with kind choosing how. Kind 0 treats the
 * result as a permission answer but ignores the Boolean and defers to the activity's
 * handlePermissionResult. Any other kind ignores the returned ActivityResult and checks
 * READ_CONTACTS itself. If that permission is granted, the view model is told; otherwise the home
 * screen opens with the package number and context, and this activity finishes.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.ContextCompat;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

public final class SharePackageResultCallback implements ActivityResultCallback {
    public final int kind;
    public final SharePackageActivity activity;

    @Override
    public final void onActivityResult(final Object result) {
        switch (kind) {
            case 0:
                Boolean isGranted = (Boolean) result;
                activity.handlePermissionResult();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // held; any other result takes the home-screen path.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0) {
                    activity.getViewModel().onContactsPermissionGranted();
                } else {
                    // Without contacts access, go back home with the current package.
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("15", (String) activity.packageNumber.getValue());
                    PackageContextEnum packageContext = (PackageContextEnum) activity.packageContext.getValue();
                    // The enum travels by name, so the receiver must rebuild it with valueOf; when
                    // no context is set, null is sent.
                    intent.putExtra("14", packageContext != null ? packageContext.name() : null);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing HomeActivity is
                    // brought forward and the activities above it are closed.
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                    activity.finish();
                }
        }
    }

    public SharePackageResultCallback(SharePackageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
