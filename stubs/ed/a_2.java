// Stand-in for the HttpMocker library (renamed fr.speekha.brireren in this app), which no registry
// serves: its default filing policy, which files the mock of a request under the request's
// path ("/a/b" becomes "a/b.json").
package ed;

import okhttp3.Request;

public final class a_2 {
    public String getPath(Request request) {
        String path = request.url().encodedPath();
        return (path.startsWith("/") ? path.substring(1) : path) + ".json";
    }
}
