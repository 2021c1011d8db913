/*
 * Holds one ViewModelFactory in a final field that is set at construction.
 */
package pl.com.lanlalix.mobile.app;

public final class ComponentHolder {
    public final ViewModelFactory appComponent;

    public ComponentHolder(ViewModelFactory viewModelFactory) {
        this.appComponent = viewModelFactory;
    }
}
