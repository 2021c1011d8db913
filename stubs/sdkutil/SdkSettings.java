// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its global settings,
// the SDK server address and the token for it (null until the SDK signs in).
package sdkutil;

public final class SdkSettings {
    public static String serverUrl;
    public static String serverToken;

    private SdkSettings() {
    }
}
