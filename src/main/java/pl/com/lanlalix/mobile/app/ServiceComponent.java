package pl.com.lanlalix.mobile.app;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component. It hangs directly off the singleton graph, with no activity or retained
 * component in between.
 */
public final class ServiceComponent implements GeneratedComponent, pl.com.lanlalix.mobile.app.messaging.MessagingServiceEntryPoint {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponent(
            SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
    }
}
