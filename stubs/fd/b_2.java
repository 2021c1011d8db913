// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its static mock provider, which reads mock files through a filing policy, a file
// loader and a mapper.
package fd;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final ed.a_2 policy;
    public final Function1<String, InputStream> loader;
    public final fr.speekha.brireren.gson.a_2 mapper;

    public b_2(ed.a_2 policy, Function1<String, InputStream> loader, fr.speekha.brireren.gson.a_2 mapper) {
        this.policy = policy;
        this.loader = loader;
        this.mapper = mapper;
    }
}
