// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its request recorder, set with a mapper, a filing policy and whether saving errors show.
// The stand-in records nothing; it only keeps its settings.
package fr.speekha.brireren.io;

public final class b_2 {
    public final fr.speekha.brireren.gson.a_2 mapper;
    public final ed.a_2 policy;
    public final boolean showSavingErrors;

    public b_2(fr.speekha.brireren.gson.a_2 mapper, ed.a_2 policy, boolean showSavingErrors) {
        this.mapper = mapper;
        this.policy = policy;
        this.showSavingErrors = showSavingErrors;
    }
}
