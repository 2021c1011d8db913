// Stand-in for a firebase-messaging internal that no registry serves under this name: a request
// whose task completes when its completion source b is given a result by d(result).
package o9;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f0_2 {
    public final Completion b = new Completion();

    public static final class Completion {
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        public void d(Object result) {
            source.trySetResult(result);
        }
    }
}
