// Stand-in for the ShipBook logging SDK, which no registry serves: the application id and key the
// SDK is set up with. It only holds the values it is given.
package logsession;

public final class LoginCredentials {
    public final String id;
    public final String key;

    public LoginCredentials(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
