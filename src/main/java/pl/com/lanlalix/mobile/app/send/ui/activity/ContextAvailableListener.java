package pl.com.lanlalix.mobile.app.send.ui.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.HiltInjectedActivity;

/**
 * Registered by the Hilt activity bases in their constructors: once the activity has a context,
 * runs its injection. kind is the listener's index in the base that registered it.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int kind;

    public ContextAvailableListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity instanceof InjectableActivity) {
            ((InjectableActivity) activity).injectActivity();
        } else if (activity instanceof HiltInjectedActivity) {
            ((HiltInjectedActivity) activity).inject();
        }
    }
}
