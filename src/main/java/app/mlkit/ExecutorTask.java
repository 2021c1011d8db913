package app.mlkit;

import java.util.concurrent.Executor;

/** Holds an executor and the runnable to run on it. */
public final class ExecutorTask {
  public final Runnable command;
  public final Executor executor;

  /**
   * Pairs a command with the executor it should run on; neither is checked for null.
   */
  public ExecutorTask(Executor executor, Runnable command) {
    this.executor = executor;
    this.command = command;
  }
}
