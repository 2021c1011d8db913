package interpolation;

import android.view.animation.Interpolator;

/**
 * The two curves of the list's drag scrolling. Kind 1 (applied to the time the item has been held
 * at the edge) is t^5; kind 2 (applied to how far the item is out of bounds) is (t - 1)^5 + 1.
 */
public final class ScrollInterpolator implements Interpolator {

    public final int kind;

    public ScrollInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        if (this.kind == 1) {
            return t * t * t * t * t;
        }
        float s = t - 1.0f;
        return s * s * s * s * s + 1.0f;
    }
}
