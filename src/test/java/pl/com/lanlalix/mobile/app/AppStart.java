package pl.com.lanlalix.mobile.app;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's Application as Android does: the manifest's content providers (Firebase's init
 * provider among them) are installed before the Application's onCreate. Robolectric installs none, so
 * a test class marked @LazyApplication(LazyLoad.ON) gets its application from here.
 */
public final class AppStart {
    private static final ApplicationLifecycleCallback INSTALL_PROVIDERS = (app, stage) -> {
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            installProviders(app);
        }
    };

    private AppStart() {
    }

    public static Application application() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(INSTALL_PROVIDERS);
        return RuntimeEnvironment.getApplication();
    }

    private static void installProviders(Application app) {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(app, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
