// Stand-in for an outside library's start-up call that the launch screen makes under the scrambled
// name f8.g_2.f(activity) (deps.md: library-internal, not identified). No registry serves it under
// this name; the stand-in does nothing with the activity.
package f8;

import android.app.Activity;

public final class g_2 {
    private g_2() {
    }

    public static void f(Activity activity) {
    }
}
