package app.async;

/**
 * Wraps one ViewModelDependencies set at construction; null is not rejected.
 */
public final class ConfigHolder {
    public final ViewModelDependencies config;

    public ConfigHolder(ViewModelDependencies config) {
        this.config = config;
    }
}
