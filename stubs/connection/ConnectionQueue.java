// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: the queue of
// lockers a connection has been asked for and not yet answered.
package connection;

import java.util.ArrayList;

public final class ConnectionQueue {
    public final ArrayList<String> pending = new ArrayList<>();
}
