package pl.com.lanlalix.mobile.app;

/**
 * Holds a SwitchingProvider without calling it. Bindings are only built when the caller calls
 * get() on the wrapped provider.
 */
public final class SwitchingProviderHolder {
    public final SwitchingProvider switchingProvider;

    public SwitchingProviderHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
