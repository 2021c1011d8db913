/*
 * Service-level Hilt component, castable to the messaging service entry point, that only keeps the
 * AppComponent2 instance it was created with.
 */
package pl.com.lanlalix.mobile.app;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements GeneratedComponent, pl.com.lanlalix.mobile.app.messaging.MessagingServiceEntryPoint,
        dagger.hilt.android.components.ServiceComponent {
    public final AppComponent2 singletonComponent;

    public ServiceComponent(
            AppComponent2 singletonComponent) {

        this.singletonComponent = singletonComponent;
    }
}
