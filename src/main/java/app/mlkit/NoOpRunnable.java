package app.mlkit;

/**
 * Default cleanup action to run when a particular object gets garbage collected.
 */
public final class NoOpRunnable implements Runnable {

  /**
   * Holds no state, so one shared instance serves every reference.
   */
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  public NoOpRunnable() {
  }

  @Override
  public final void run() {
    // no-op.
  }
}
