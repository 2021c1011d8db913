// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: the modes of its mock interceptor.
package fr.speekha.brireren;

public enum Mode {
    DISABLED,
    ENABLED,
    MIXED,
    RECORD
}
