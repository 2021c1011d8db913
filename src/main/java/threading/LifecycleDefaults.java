package threading;

import androidx.lifecycle.n0_2;

public final class LifecycleDefaults {
    /**
     * Read once at construction; the field can never be reassigned afterwards.
     */
    public final n0_2 defaultOwner = n0_2.a0;
}
