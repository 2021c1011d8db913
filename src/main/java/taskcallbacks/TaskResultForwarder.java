/*
 * Copies a finished Task's outcome onto a t6.i_2: the result goes to d() on success and the
 * exception goes to c() otherwise.
 */
package taskcallbacks;

import java.util.Objects;

import com.google.android.gms.tasks.Task;

public final class TaskResultForwarder implements com.google.android.gms.tasks.Continuation {
    public final int kind;
    public final t6.i_2 source;

    public TaskResultForwarder(int kind, t6.i_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int kind = this.kind;
        t6.i_2 completionSource = this.source;
        switch (kind) {
            case 0:
                // When isSuccessful() is false, getException() must return an exception. A null
                // one throws NullPointerException here instead of being forwarded.
                if (task.isSuccessful()) {
                    // getResult() is read only after isSuccessful() returned true, so it does not
                    // throw here.
                    completionSource.d(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                Objects.requireNonNull(exception);
                completionSource.c(exception);
                return null;
            // Behaves the same as kind 0, including the NullPointerException when a failed task
            // carries no exception.
            default:
                if (task.isSuccessful()) {
                    completionSource.d(task.getResult());
                    return null;
                }
                Exception failure = task.getException();
                Objects.requireNonNull(failure);
                completionSource.c(failure);
                return null;
        }
    }
}
