// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its Gson mapper, which reads and writes mock files with Gson.
package fr.speekha.brireren.gson;

import com.google.gson.Gson;

public final class a_2 {
    public final Gson gson;

    public a_2() {
        this(new Gson());
    }

    public a_2(Gson gson) {
        this.gson = gson;
    }
}
