// Stand-in for the ShipBook logging SDK, which no registry serves: the names of logging wrapper
// classes the SDK skips when it looks for the caller of a log line.
package logsession;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CallerFilter {
    public static final Set<String> wrapperClassNames = new LinkedHashSet<>();

    private CallerFilter() {
    }
}
