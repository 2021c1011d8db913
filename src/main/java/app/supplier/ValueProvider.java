package app.supplier;

/**
 * supplies one value per call; the result type is unconstrained.
 */
public interface ValueProvider {
    Object provideValue();
}
