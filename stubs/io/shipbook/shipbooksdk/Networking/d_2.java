// Stand-in for the ShipBook logging SDK, which no registry serves: its ShipBook singleton under the
// scrambled name the app calls. The SDK uploads logs to the vendor's cloud; this stand-in only keeps
// the context, configuration, credentials and user it is given, and opens no connection.
package io.shipbook.shipbooksdk.Networking;

import android.content.Context;

import java.io.File;

import id.ShipBookUserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logsession.LoginCredentials;

public final class d_2 {
    public static final d_2 a = new d_2();

    /** Application context. */
    public static Context d;
    /** Saved configuration file. */
    public static File j;
    /** Current user. */
    public static ShipBookUserInfo i;
    /** Application key. */
    public static String g;
    /** Called with the session URL once a session is opened. */
    public static Function1<String, Unit> f;
    /** Application id and key. */
    public static LoginCredentials h;
    /** Configuration (JSON) last given. */
    public static String config;
    /** Whether a session was started. */
    public static boolean started;

    private d_2() {
    }

    public static Context a() {
        return d;
    }

    /** The credentials of the session, null before any were given. */
    public static LoginCredentials b() {
        return h;
    }

    /** Starts a session with the credentials given; nothing is sent anywhere. */
    public static void c() {
        started = h != null;
    }

    /** Takes a configuration (JSON). */
    public static void d(String configJson) {
        config = configJson;
    }
}
