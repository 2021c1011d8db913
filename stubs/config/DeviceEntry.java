// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: one entry of its
// device settings, a hardware id and the value kept for it.
package config;

public final class DeviceEntry {
    public String key;
    public String value;

    public DeviceEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The hardware id the entry is kept for. */
    public String getHardwareId() {
        return key;
    }

    /** The access key kept for the hardware id. */
    public String getAccessKey() {
        return value;
    }
}
