/*
 * Base activity that links several activities to their Hilt component, with variant choosing which
 * activity it serves. The constructor registers a context-available listener. onCreate then hands
 * the activity's default ViewModel creation extras to the SavedStateHandleHolder, and onDestroy
 * clears that holder. The component manager is created lazily and thread-safely on first use.
 * provideValue exposes the generated component, and inject casts that component to the interface
 * for the current variant.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.supplier.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity;
import pl.com.lanlalix.mobile.app.send.ui.activity.ContextAvailableListener;
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity;
import pl.com.lanlalix.mobile.app.terms.ui.TermsContract;
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity;
import pl.com.lanlalix.mobile.app.webview.ui.WebViewComponent;
import pl.com.lanlalix.mobile.app.whatsnew.ui.WhatsNewActivity;
import pl.com.lanlalix.mobile.app.whatsnew.ui.WhatsNewContract;

/**
 * Shared Hilt base for several activities; {@code variant} selects the activity it serves.
 */
public abstract class HiltInjectedActivity extends BaseActivity implements ValueProvider {
    /**
     * Stays null unless injectViewModelExtras ran while the Application was a ValueProvider;
     * onDestroy checks for null because of this.
     */
    public SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile so the double-checked locking in getComponentManager never publishes a half-built
     * manager to another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Expected values are 0 to 2; any other value selects the default branches in
     * registerContextListener and inject.
     */
    public final int variant;
    public final Object componentLock = new Object();
    /**
     * Makes inject run its body at most once per instance, even if the listener fires again.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can supply ViewModels, with the superclass factory
        // as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getDefaultViewModelCreationExtras can read the intent and
        // saved state.
        injectViewModelExtras();
    }

    public HiltInjectedActivity(int variant) {
        this.variant = variant;
        // Called in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    /**
     * Picks the listener argument from variant: 0 gives 6, 1 gives 7, 2 gives 9, and anything else
     * gives 10.
     */
    public final void registerContextListener() {
        switch (variant) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 7));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 9));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 10));
                return;
        }
    }

    public final void injectViewModelExtras() {
        // Skipped when the Application does not provide components, which leaves
        // activityComponentManager null.
        if (getApplication() instanceof ValueProvider) {
            activityComponentManager = getComponentManager().getSavedStateHandleHolder();

            // Extras are set only while the holder reports itself invalid, so an existing holder
            // keeps the extras it has.
            if (activityComponentManager.isInvalid()) {
                // Handshake so ViewModels get the Activity's defaultViewModelCreationExtras.
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read avoids synchronising on every call, and the
        // second read under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }


    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Casts the generated component to the interface for this variant, and casts this to the
     * matching activity. For example, variant 1 expects TermsContract and a TermsActivity. A
     * mismatch throws ClassCastException, and the getClass call throws NullPointerException if the
     * component is null.
     */
    public void inject() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    ShareContactsCallback injector = (ShareContactsCallback) provideValue();
                    SharedContactsCancelConfirmationActivity activity = (SharedContactsCancelConfirmationActivity) this;
                    injector.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    TermsContract injector = (TermsContract) provideValue();
                    TermsActivity activity = (TermsActivity) this;
                    injector.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    WebViewComponent injector = (WebViewComponent) provideValue();
                    WebViewActivity activity = (WebViewActivity) this;
                    injector.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    WhatsNewContract injector = (WhatsNewContract) provideValue();
                    WhatsNewActivity activity = (WhatsNewActivity) this;
                    injector.getClass();
                }
                return;
        }
    }

    @Override
    public final Object provideValue() {
        // Goes through getComponentManager, so the first call also creates the manager.
        return getComponentManager().generatedComponent();
    }
}
