/*
 * Holds the process-wide lifecycle owner, fetched when an instance is created.
 */
package threading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleDefaults {
    public final LifecycleOwner defaultOwner = ProcessLifecycleOwner.get();
}
