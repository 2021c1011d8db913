package app.mlkit;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A {@link PhantomReference} to a {@link CleanupTarget} that carries a cleanup action.
 */
public final class CleanupReference extends PhantomReference {
  public final Runnable cleanup;
  public final Set references;

  /**
   * The reference must stay reachable, as in references, until it is enqueued. get() on a
   * PhantomReference always returns null, so cleanup cannot reach the referent.
   */
  public CleanupReference(CleanupTarget referent, ReferenceQueue queue, Set references) {
    super(referent, queue);
    this.references = references;
    this.cleanup = NoOpRunnable.INSTANCE;
  }
}
