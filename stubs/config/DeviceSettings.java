// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: the settings part of
// the locker data (the shipment's sdk_config): the SDK server address, when old logs are cleared,
// and the per-hardware entries.
package config;

import java.util.ArrayList;

public final class DeviceSettings {
    public String endpoint;
    public String clearLogType;
    public ArrayList entries = new ArrayList();
    /** Whether the SDK sends its own logs to its server. */
    public boolean enableSyncSdkLogs;
    /** Seconds between two uploads of those logs. */
    public int syncSdkLogsDelay;

    /** The SDK server address (the endpoint). */
    public String getServerUrl() {
        return endpoint;
    }

    /** The per-hardware entries, each a {@link DeviceEntry}. */
    public ArrayList getKeyEntries() {
        return entries;
    }
}
