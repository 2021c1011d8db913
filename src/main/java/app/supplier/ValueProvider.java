package app.supplier;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * supplies one value per call; the result type is unconstrained.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object provideValue();

    /**
     * Hilt's runtime (EntryPoints, the activity and service component managers) reads the
     * component through this method.
     */
    @Override
    default Object generatedComponent() {
        return provideValue();
    }
}
