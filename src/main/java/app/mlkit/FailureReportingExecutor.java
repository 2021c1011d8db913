package app.mlkit;

import java.util.concurrent.Executor;

import t6.CancellationToken;

/**
 * Executor that, when the delegate fails to accept a task, either cancels or fails the pending
 * task and then rethrows the exception.
 *
 */

public final class FailureReportingExecutor implements Executor {

  public final Executor delegate;
  public final CancellationToken cancellationToken;
  public final t6.a_2 cancelAction;
  public final t6.i_2 errorHandler;

  @Override
  public final void execute(Runnable command) {
    // Only RuntimeException is handled; Errors pass through untouched. In both branches the
    // exception is rethrown, so the caller still sees the rejection after the pending task has
    // been cancelled or failed.
    try {
      delegate.execute(command);
    } catch (RuntimeException exception) {
      if (cancellationToken.a()) {
        cancelAction.a();
      } else {
        errorHandler.a(exception);
      }

      throw exception;
    }
  }

  public FailureReportingExecutor(Executor executor, t6.l_2 cancellationToken, t6.a_2 cancelAction, t6.i_2 errorHandler) {
    this.delegate = executor;
    this.cancellationToken = cancellationToken;
    this.cancelAction = cancelAction;
    this.errorHandler = errorHandler;
  }
}
