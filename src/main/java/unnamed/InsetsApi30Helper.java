/*
 * Static wrappers around APIs added in Android API 30. They create window-insets animations and
 * their bounds, set insets by type mask on a builder, and read the process exit history from
 * ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

public abstract class InsetsApi30Helper {

    // Intentionally empty.
    public static void noOp() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * The type mask selects which inset types the animation covers. The interpolator shapes the
     * animation's progress over durationMillis.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List<ApplicationExitInfo> getProcessExitReasons(ActivityManager activityManager) {
        // A null package name means the calling package, and a pid or maximum count of 0 means no
        // limit. The call therefore returns all recorded exit reasons for this app.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Intentionally empty.
    public static void stub() {
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
