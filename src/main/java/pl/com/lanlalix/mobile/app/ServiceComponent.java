package pl.com.lanlalix.mobile.app;

import app.supplier.ComponentScope;

/**
 * Service-level component. It hangs directly off the singleton graph, with no activity or retained
 * component in between.
 */
public final class ServiceComponent implements ComponentScope, pl.com.lanlalix.mobile.app.messaging.MessagingServiceEntryPoint {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponent(
            SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
    }
}
