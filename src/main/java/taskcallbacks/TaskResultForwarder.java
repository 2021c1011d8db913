package taskcallbacks;

import java.util.Objects;

import t6.Task;

/**
 * Copies a finished task's outcome into source. Both kinds behave identically.
 */
public final class TaskResultForwarder implements t6.Continuation {
    public final int kind;
    public final t6.i_2 source;

    public TaskResultForwarder(int kind, t6.i_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // t6.Continuation
    public final Object then(Task task) {
        int kind = this.kind;
        t6.i_2 completionSource = this.source;
        switch (kind) {
            case 0:
                // When l() is false, i() must return an exception. A null one throws
                // NullPointerException here instead of being forwarded.
                if (task.l()) {
                    completionSource.d(task.j());
                    return null;
                }
                Exception exception = task.i();
                Objects.requireNonNull(exception);
                completionSource.c(exception);
                return null;
            default:
                if (task.l()) {
                    completionSource.d(task.j());
                    return null;
                }
                Exception failure = task.i();
                Objects.requireNonNull(failure);
                completionSource.c(failure);
                return null;
        }
    }
}
