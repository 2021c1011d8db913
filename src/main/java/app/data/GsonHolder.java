package app.data;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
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
        k9_2.g(gson, "gson");
        this.gson = gson;
    }
}
