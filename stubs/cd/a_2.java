// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: the builder of its mock interceptor, with the settings the app gives it.
package cd;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import fr.speekha.brireren.Mode;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    /** Filing policies. */
    public final List<ed.a_2> a = new ArrayList<>();
    /** Opens a mock file by its path. */
    public Function1<String, InputStream> b;
    /** Mapper. */
    public fr.speekha.brireren.gson.a_2 c;
    /** Simulated delay in milliseconds. */
    public long d;
    /** Mode. */
    public Mode e = Mode.DISABLED;
    /** Dynamic callbacks. */
    public final List<Object> f = new ArrayList<>();
}
