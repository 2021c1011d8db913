/*
 * Holds five immutable per-instance values set by the constructor, plus three shared constants
 * filled once in the static block.
 */
package app.googlepay;

import java.util.Arrays;
import java.util.List;

import pl.welrilin.p24lib.util.Constants;

public final class GooglePayParams2 {
    public final int type;
    public final int subtype;
    public final int status;
    public final String label;
    public final boolean enabled;
    public static final String gateway;
    public static final List defaultActions;
    public static final List allActions;

    public GooglePayParams2(int type, int subtype, int status, String label, boolean enabled) {
        this.type = type;
        this.subtype = subtype;
        this.status = status;
        this.label = label;
        this.enabled = enabled;
    }

    static {
        gateway = Constants.GP_GATEWAY.toString();
        defaultActions = Arrays.asList(1);
        // Both lists come from Arrays.asList, so they are fixed-size, and allActions keeps the
        // order 1, 2, 5, 4.
        allActions = Arrays.asList(1, 2, 5, 4);
    }
}
