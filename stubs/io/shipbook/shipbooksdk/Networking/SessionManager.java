// Stand-in for the ShipBook logging SDK, which no registry serves: its session manager, with the
// members the app calls on logout. It keeps the values it is given and opens no connection.
package io.shipbook.shipbooksdk.Networking;

import id.LoginData;
import id.ShipBookUserInfo;
import logsession.LoginCredentials;

public final class SessionManager {
    /** Session token. */
    public static String e;
    /** Current user. */
    public static ShipBookUserInfo i;
    /** Log-in data of the next session. */
    public static LoginData h;
    /** Whether a session was started. */
    public static boolean started;

    private SessionManager() {
    }

    /** The credentials the SDK was set up with, null before. */
    public static LoginCredentials b() {
        return d_2.h;
    }

    /** Starts a new session with the log-in data given; nothing is sent anywhere. */
    public static void c() {
        started = h != null;
    }
}
