// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: the file writer of its recorder; the app only names its class.
package fr.speekha.brireren.io;

public final class a_2 {
}
