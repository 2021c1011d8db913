package pl.com.lanlalix.mobile.app;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import app.databinding.LoginBinding;
import backend.BackendServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pl.com.lanlalix.mobile.app.login.ui.LoginFragment;
import pl.com.lanlalix.mobile.app.release.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's Application as Android does: the manifest's content providers (Firebase's init
 * provider among them) are installed before the Application's onCreate. Robolectric installs none, so
 * a test class marked @LazyApplication(LazyLoad.ON) gets its application from here. Also how the tests
 * and the start command run screens: the backend stand-in, a screen started from an intent, the app left
 * to run, the screen it goes on to.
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

    /** Starts the backend stand-in on 127.0.0.1 with the seed file and points the app at it. */
    public static BackendServer backend() throws Exception {
        BackendServer backend = new BackendServer("stubs/backend/seed.json");
        System.setProperty("app.backend.url", "http://127.0.0.1:" + backend.start(0));
        return backend;
    }

    /**
     * A test's backend stand-in and application: the stand-in starts first, as the app reads its address
     * when it is created; after the test the stand-in stops and the address is cleared.
     */
    public static final class Rule extends ExternalResource {
        public BackendServer backend;
        public Application app;

        @Override
        protected void before() throws Exception {
            backend = backend();
            app = application();
        }

        @Override
        protected void after() {
            backend.stop();
            System.clearProperty("app.backend.url");
        }
    }

    /** The launcher intent of the manifest. */
    public static Intent launcher(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and shows the screen the intent names, then lets the app run. */
    public static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the screen the activity (or the app) started last, or null. */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * Lets the app's background work and the main looper run for 5 s: the looper's clock moves on with the
     * time the background threads are given, so delayed steps (the splash's wait) run too.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in from the launcher as a user does on a first start (onboarding, then the log-in form on the
     * next start) and returns the intent of the screen the log-in opens.
     */
    public static Intent signIn(Application app, String email, String password) throws Exception {
        show(next(show(launcher(app))));
        Activity login = show(next(show(launcher(app))));
        LoginBinding form = ((LoginFragment) ((FragmentActivity) login).getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment)).getBinding();
        form.emailInput.setText(email);
        form.passwordInput.setText(password);
        form.loginButton.performClick();
        settle();
        return next(login);
    }
}
