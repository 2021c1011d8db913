/*
 * Hilt sets the service through service(), and build() then returns a new ServiceComponent made
 * from the application component held since construction.
 */
package pl.com.lanlalix.mobile.app;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component of the application component for a service Hilt injects.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final AppComponent2 singletonComponent;
    public Service service;

    public ServiceComponentBuilderImpl(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this, so the call chains into build().
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    /**
     * Each call yields a new instance.
     */
    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        return new ServiceComponent(singletonComponent);
    }
}
