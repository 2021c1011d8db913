// Stand-in for the ShipBook logging SDK, which no registry serves: the application id and key a
// session logs in with. It only holds the values it is given.
package id;

public final class LoginData {
    public final String appId;
    public final String appKey;

    public LoginData(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
