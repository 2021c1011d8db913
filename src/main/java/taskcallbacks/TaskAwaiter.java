/*
 * Blocks the calling thread for at most four seconds while a t6.q_2 finishes. It hands task.e the
 * shared executor and a DispatchingCallback of kind 0, whose then() counts the latch down, then
 * reads the task's state.
 */
package taskcallbacks;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaiter {
    public static final ExecutorService awaitExecutor = k1_2.c("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(t6.q_2 task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.e(awaitExecutor, new DispatchingCallback(0, countDownLatch));
        // The outcome of the wait is ignored; the checks below run either way and end in
        // TimeoutException when none matches.
        countDownLatch.await(4L, TimeUnit.SECONDS);
        if (task.l()) {
            return task.j();
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.k()) {
            throw new IllegalStateException(task.i());
        }
        throw new TimeoutException();
    }
}
