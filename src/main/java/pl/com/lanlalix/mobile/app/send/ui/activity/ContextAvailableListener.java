/*
 * Runs dependency injection on an activity as soon as its context becomes available, picking the
 * injection call by an integer mode fixed at construction. Each mode casts the stored activity to
 * one interface and calls that interface's inject method, so the mode must match the activity's
 * real type or the cast throws ClassCastException.
 */
package pl.com.lanlalix.mobile.app.send.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity;
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.HiltInjectedActivity;
import pl.com.lanlalix.mobile.app.webview.ui.InjectableWebViewActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {

    /**
     * Mode 0 through 5 use injectActivity, 8 uses injectDependencies, and 6, 7, 9 and every other
     * value fall to inject.
     */
    public final int mode;
    /**
     * The activity to inject, held for the listener's lifetime.
     */
    public final BaseActivity target;

    @Override
    public final void onContextAvailable(Context context) {
        // mode selects which kind of activity the target is
        switch (this.mode) {
            // Modes 0 to 5 share one body: the target must be an InjectableActivity.
            case 0: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            case 1: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            case 2: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            case 3: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            case 4: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            case 5: {
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                injectableActivity.injectActivity();
                break;
            }

            // Modes 6, 7 and 9 expect a HiltInjectedActivity.
            case 6: {
                HiltInjectedActivity hiltInjectedActivity = (HiltInjectedActivity) this.target;
                hiltInjectedActivity.inject();
                break;
            }

            case 7: {
                HiltInjectedActivity hiltInjectedActivity = (HiltInjectedActivity) this.target;
                hiltInjectedActivity.inject();
                break;
            }

            // Only mode 8 expects the web view activity, which injects through injectDependencies.
            case 8: {
                InjectableWebViewActivity injectableWebViewActivity = (InjectableWebViewActivity) this.target;
                injectableWebViewActivity.injectDependencies();
                break;
            }

            case 9: {
                HiltInjectedActivity hiltInjectedActivity = (HiltInjectedActivity) this.target;
                hiltInjectedActivity.inject();
                break;
            }

            // Any unlisted mode, negative or above 9, is treated like 6, so for example a mode of
            // 25 needs a HiltInjectedActivity target.
            default: {
                HiltInjectedActivity hiltInjectedActivity = (HiltInjectedActivity) this.target;
                hiltInjectedActivity.inject();
                break;
            }
        }
    }

    /**
     * The activity comes first and the mode second.
     */
    public ContextAvailableListener(BaseActivity activity, int n) {
        this.mode = n;
        this.target = activity;
    }
}
