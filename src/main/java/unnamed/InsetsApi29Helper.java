/*
 * Static wrappers around the WindowInsets.Builder, which was added in Android API 29. Two methods
 * create a builder, either empty or copied from existing insets. Each setter forwards one Insets
 * value for one inset kind to the builder it is given.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsApi29Helper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    /**
     * Each setter changes the given builder in place and returns nothing. The caller builds the
     * WindowInsets only after all the needed setters have been called.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

}
