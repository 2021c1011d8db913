/*
 * Runs a Callable as a Runnable and hands its outcome to a t6.i_2, with kind choosing the path.
 * Kind 0 expects the callable to return a Task and attaches a listener to it; other kinds pass the
 * return value to b() and failures to a().
 */
package taskcallbacks;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;

public final class CallableRunner implements Runnable {
    public final int kind;
    public final Callable callable;
    public final t6.i_2 source;

    public CallableRunner(Callable callable, t6.i_2 source, int kind) {
        this.kind = kind;
        this.callable = callable;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        t6.i_2 completionSource = this.source;
        Callable callable = this.callable;
        switch (kind) {
            case 0:
                // Exceptions thrown by call() itself go to a(). The returned task's own outcome is
                // left to the listener added with addOnCompleteListener.
                try {
                    ((Task) callable.call()).addOnCompleteListener(new f3.f_2(29, this));
                    return;
                } catch (Exception e) {
                    completionSource.a(e);
                    return;
                }
            default:
                Object result = null;
                try {
                    result = callable.call();
                } catch (MlKitException e) {
                    completionSource.a(e);
                    return;
                } catch (Exception e) {
                    // Any other Exception is wrapped here, so a() always receives an
                    // MlKitException on this path; Errors are not Exceptions, so they are not
                    // caught and escape run().
                    completionSource.a(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                // Reached only when call() returned normally; a null result is passed on as is.
                completionSource.b(result);
                return;
        }
    }
}
