// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: an internal class of it that the app only names.
package bd;

public final class a_2 {
}
