// Stand-in for the ShipBook logging SDK, which no registry serves: the user a log session is
// tagged with. It only holds the values it is given.
package id;

import java.util.Map;

public final class ShipBookUserInfo {
    public final String userId;
    public final String userName;
    public final String fullName;
    public final String email;
    public final String phoneNumber;
    public final Map<String, String> additionalInfo;

    public ShipBookUserInfo(String userId, String userName, String fullName, String email, String phoneNumber,
                            Map<String, String> additionalInfo) {
        this.userId = userId;
        this.userName = userName;
        this.fullName = fullName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.additionalInfo = additionalInfo;
    }
}
