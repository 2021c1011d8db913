/*
 * Thread factory giving every new thread the same name and daemon flag.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        // With daemon set to true, these threads do not keep the JVM running once all other
        // threads end.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
