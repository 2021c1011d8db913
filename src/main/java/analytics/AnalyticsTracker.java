package analytics;

import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity;

/**
 * Registers the injection hook of an InjectableActivity. The number names the hook in the
 * generated listener table; every InjectableActivity hook does the same thing, injectActivity,
 * which picks its branch by the activity's own activityId.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /**
     * Called from the activity's constructor, so the hook is in place before the activity's
     * onCreate dispatches the context-available callbacks.
     */
    public static void register(InjectableActivity activity, int hook) {
        activity.addOnContextAvailableListener(context -> activity.injectActivity());
    }
}
