// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: its scanner, which
// in the SDK collects the lockers found nearby. The stand-in scans nothing, so it finds none.
package scanning;

import java.util.ArrayList;

public final class DeviceScanner {
    public final ArrayList foundDevices = new ArrayList();
}
