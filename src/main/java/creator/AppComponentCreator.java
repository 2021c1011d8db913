package creator;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ContextModule;
import pl.com.lanlalix.mobile.app.AppComponent2;
import pl.com.lanlalix.mobile.app.base.di.modules.ApiModule;

/**
 * Builds the application component the first time the application's component manager is asked
 * for it, with the application as the context.
 */
public final class AppComponentCreator implements ComponentSupplier {
    public final Object application;

    public AppComponentCreator(Object application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent2(ApiModule.INSTANCE, new ContextModule((android.content.Context) application),
                ApiModule.INSTANCE);
    }
}
