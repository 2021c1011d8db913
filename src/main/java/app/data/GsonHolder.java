package app.data;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

/**
 * Holds a Gson instance.
 */
public final class GsonHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final Gson gson;

    /**
     * @param gson {@link Gson}
     */
    public GsonHolder(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
