package entrypoint;

/**
 * Entry point of the application component through which the application is injected;
 * DpdApplicationBase sets the application's fields straight from the component's providers.
 */
public interface AppEntryPoint extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
