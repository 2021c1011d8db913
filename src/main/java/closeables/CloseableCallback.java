package closeables;

import java.io.Closeable;

import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;

/**
 * Added to a view model with addCloseable, so it runs when the view model is cleared: for kind 1
 * it stops the resend helper's countdown, which would otherwise keep ticking into a cleared view
 * model.
 */
public final class CloseableCallback implements Closeable {
    public final int kind;
    public final Object target;

    public CloseableCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void close() {
        if (kind == 1) {
            ((ResendHelperBase) target).timer.cancel();
        }
    }
}
