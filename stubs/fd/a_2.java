// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its dynamic mock provider, over the callbacks given.
package fd;

import java.util.List;

public final class a_2 {
    public final List<Object> callbacks;

    public a_2(List<Object> callbacks) {
        this.callbacks = callbacks;
    }
}
