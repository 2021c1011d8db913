/*
 * Gives a family of Android activities one shared base that creates a dependency component manager
 * per instance, makes an early per-id registration, and performs one-time member setup, with the
 * integer activityId picking the behaviour in every method. The constructor stores the id and
 * makes one registration, either an AnalyticsTracker.register call or a ContextAvailableListener.
 * getComponentManager lazily builds a single ActivityComponentManager under componentLock, and
 * provideValue hands out that manager's generated component. onCreate runs the superclass first
 * and then stores the manager's SavedStateHandleHolder in componentManager when the Application is
 * a ValueProvider; onDestroy clears that holder after the superclass. injectActivity casts the
 * generated component to the entry-point type paired with the id and runs at most once per
 * instance, guarded by injected.
 */
package pl.com.lanlalix.mobile.app.activation.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.supplier.ValueProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import pl.com.lanlalix.mobile.app.AppComponent;
import pl.com.lanlalix.mobile.app.PaymentHelperFactory;
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity;
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivityEntryPoint;
import pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivity;
import pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivityEntryPoint;
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity;
import pl.com.lanlalix.mobile.app.begin.ui.BeginActivity;
import pl.com.lanlalix.mobile.app.begin.ui.BeginActivityEntryPoint;
import pl.com.lanlalix.mobile.app.change_theme.ui.ChangeThemeActivity;
import pl.com.lanlalix.mobile.app.change_theme.ui.ChangeThemeMarker;
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity;
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsInjector;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.home.ui.HomeComponentMarker;
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity;
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageMarker;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointCallback;
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;
import pl.com.lanlalix.mobile.app.notification.ui.NotificationUiMarker;
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity;
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsCallbacks;
import pl.com.lanlalix.mobile.app.pickup.ui.PickupActivity;
import pl.com.lanlalix.mobile.app.pickup.ui.PickupFragmentEntryPoint;
import pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountListener;
import pl.com.lanlalix.mobile.app.profile.ui.ProfileActivity;
import pl.com.lanlalix.mobile.app.rating.ui.RatingActivity;
import pl.com.lanlalix.mobile.app.rating.ui.RatingDialogHost;
import pl.com.lanlalix.mobile.app.rating.ui.RatingFeedbackListener;
import pl.com.lanlalix.mobile.app.rating.ui.RatingSucceedActivity;
import pl.com.lanlalix.mobile.app.rating.ui.TipPaymentActivity;
import pl.com.lanlalix.mobile.app.rating.ui.RatingResultListener;
import pl.com.lanlalix.mobile.app.registration.ui.AddEmailActivity;
import pl.com.lanlalix.mobile.app.registration.ui.AddPhoneActivity;
import pl.com.lanlalix.mobile.app.registration.ui.InvoiceDataActivity;
import pl.com.lanlalix.mobile.app.registration.ui.PhoneNumberUpdatedActivity;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationActivity;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationFragmentEntryPoint;
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationActivity;
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationFragmentEntryPoint;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationStepListener;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationNavigation;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationResultListener;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationAnalytics;
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordActivity;
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordModuleEntryPoint;
import pl.com.lanlalix.mobile.app.salesbar.ui.DownloadHost;
import pl.com.lanlalix.mobile.app.salesbar.ui.SalesbarActivity;
import pl.com.lanlalix.mobile.app.send.ui.activity.BarcodeScannerActivity;
import pl.com.lanlalix.mobile.app.send.ui.activity.ContextAvailableListener;
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity;
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivityEventListener;
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivityStateListener;
import pl.com.lanlalix.mobile.app.sharepackage.ui.PackageHasBeenSharedActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharePackageActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareToUserActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity;
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareActionListener;
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareEventHandler;
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareSectionMarker;
import pl.com.lanlalix.mobile.app.sharepackage.ui.ShareStateHolder;

// Shared injection base for the app's activities; activityId selects the per-activity behaviour.
public abstract class InjectableActivity extends BaseActivity implements ValueProvider {

    /**
     * Fixed in the constructor and read by every switch below, so it decides the registration, the
     * entry-point and activity types used in injectActivity, and which copy of the lazy getter
     * runs. Ids 0 to 29 have explicit cases in most switches. Any other value takes the default
     * branches, and those do not agree across methods: in the constructor the default shares the
     * case 1 branch, while elsewhere it behaves like id 29.
     */
    public final int activityId;
    /**
     * Null until the first getComponentManager call on any path. Within this class it is assigned
     * only inside a synchronized block on componentLock, and only while still null, so later reads
     * all see one instance. Being volatile, a thread that reads a non-null value without taking
     * the lock also sees the writes made while the manager was constructed.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Per-instance monitor used only to serialise the first creation of cachedComponentManager.
     * Every constructor branch creates a new Object for it, so two activities never contend on the
     * same lock.
     */
    public final Object componentLock;
    /**
     * Holds the SavedStateHandleHolder taken from the component manager, not an
     * ActivityComponentManager. It stays null unless setupComponentState finds the Application is
     * a ValueProvider, and onDestroy checks for that null before calling clear().
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Set to false in every constructor branch. injectActivity sets it to true before doing its
     * lookup and nothing in this class resets it, so the member setup runs at most once per
     * instance. It is read and written without componentLock, so the once-only rule holds for
     * calls made on one thread.
     */
    public boolean injected;

    /**
     * Assigns activityId before anything else because registerContextAvailableListener, which most
     * branches call, switches on that field; if the call came first it would read the int default
     * 0 and register id 0's value. Every path must assign the final componentLock, or Java rejects
     * the constructor. The registration runs during construction, before any subclass constructor
     * body or field initialiser, so it must not rely on subclass state.
     */
    public InjectableActivity(int i) {
        this.activityId = i;
        // There is no case 0 here: ids 0 and 1, and any id outside 2 to 29, take the shared case
        // 1/default branch. That branch still dispatches on the stored id inside
        // registerContextAvailableListener, so id 0 ends up calling
        // AnalyticsTracker.register(this, 1) and id 1 calls it with 2.
        switch (i) {
            case 1:
            default:
                this.componentLock = new Object();
                this.injected = false;
                // For an out-of-range id such as 42 the call below reaches the listener method's
                // default branch and adds ContextAvailableListener(this, 5), the same registration
                // as id 29.
                registerContextAvailableListener();
                return;
            case 2:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 3:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 4:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 5:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 6:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 7:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 8:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 9:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 10:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 11:
                this.componentLock = new Object();
                this.injected = false;
                // Id 11 bypasses registerContextAvailableListener and calls the tracker directly
                // with 17. That method has no case 11, so if id 11 were routed through it, it
                // would take the default branch and add ContextAvailableListener(this, 5) instead
                // of making this tracker call.
                AnalyticsTracker.register(this, 17);
                return;
            case 12:
                this.componentLock = new Object();
                this.injected = false;
                // From id 12 on, the number passed to the tracker is no longer the id plus one: id
                // 12 passes 18 through the method below.
                registerContextAvailableListener();
                return;
            case 13:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 14:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 15:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 16:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 17:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 18:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 19:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 20:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 21:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 22:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 23:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 24:
                this.componentLock = new Object();
                this.injected = false;
                // Id 24 is the first id whose registration is a ContextAvailableListener rather
                // than a tracker call: ContextAvailableListener(this, 0).
                registerContextAvailableListener();
                return;
            case 25:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 26:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 27:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 28:
                this.componentLock = new Object();
                this.injected = false;
                registerContextAvailableListener();
                return;
            case 29:
                this.componentLock = new Object();
                this.injected = false;
                // Id 29 has no case in the listener method, so it takes that method's default
                // branch and adds ContextAvailableListener(this, 5).
                registerContextAvailableListener();
                return;
        }
    }

    /**
     * Maps the id to exactly one early registration. Ids 0 to 23 other than 11 pass this activity
     * and a fixed number to AnalyticsTracker.register. Ids 24 to 28 add a ContextAvailableListener
     * built with this and an index from 0 to 4, and every other id adds one with index 5. The
     * method is public and final and the constructor already calls it, so a second call repeats
     * the registration instead of replacing it.
     */
    public final void registerContextAvailableListener() {
        switch (this.activityId) {
            case 0:
                // For ids 0 to 6 the tracker number is the id plus one; for example, id 4 passes
                // 5.
                AnalyticsTracker.register(this, 1);
                return;
            case 1:
                AnalyticsTracker.register(this, 2);
                return;
            case 2:
                AnalyticsTracker.register(this, 3);
                return;
            case 3:
                AnalyticsTracker.register(this, 4);
                return;
            case 4:
                AnalyticsTracker.register(this, 5);
                return;
            case 5:
                AnalyticsTracker.register(this, 6);
                return;
            case 6:
                AnalyticsTracker.register(this, 7);
                return;
            case 7:
                // Starting at id 7 the offset becomes three (7 gives 10, 10 gives 13). The numbers
                // are literals, so inserting or renumbering an id means editing each case by hand.
                AnalyticsTracker.register(this, 10);
                return;
            case 8:
                AnalyticsTracker.register(this, 11);
                return;
            case 9:
                AnalyticsTracker.register(this, 12);
                return;
            case 10:
                AnalyticsTracker.register(this, 13);
                return;
            case 12:
                // Starting at id 12 the offset is six (12 gives 18, 23 gives 29). Id 11 has no
                // case here because the constructor makes its own call with 17.
                AnalyticsTracker.register(this, 18);
                return;
            case 13:
                AnalyticsTracker.register(this, 19);
                return;
            case 14:
                AnalyticsTracker.register(this, 20);
                return;
            case 15:
                AnalyticsTracker.register(this, 21);
                return;
            case 16:
                AnalyticsTracker.register(this, 22);
                return;
            case 17:
                AnalyticsTracker.register(this, 23);
                return;
            case 18:
                AnalyticsTracker.register(this, 24);
                return;
            case 19:
                AnalyticsTracker.register(this, 25);
                return;
            case 20:
                AnalyticsTracker.register(this, 26);
                return;
            case 21:
                AnalyticsTracker.register(this, 27);
                return;
            case 22:
                AnalyticsTracker.register(this, 28);
                return;
            case 23:
                AnalyticsTracker.register(this, 29);
                return;
            case 24:
                // For ids 24 to 28 the listener index is the id minus 24, so id 26 builds
                // ContextAvailableListener(this, 2). addOnContextAvailableListener is the androidx
                // ComponentActivity hook whose listeners run once the activity has a Context.
                addOnContextAvailableListener(new ContextAvailableListener(this, 0));
                return;
            case 25:
                addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                return;
            case 26:
                addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                return;
            case 27:
                addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                return;
            case 28:
                addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                return;
            default:
                // Reached by id 29, by any id outside 0 to 28, and by id 11 if this method were
                // ever called for it; all of these use index 5.
                addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                return;
        }
    }

    /**
     * Lazy, double-checked creation, reached from getComponentManager only for id 4, the
     * ChangeThemeActivity branch of injectActivity. The unlocked read of the volatile field avoids
     * the monitor once the manager exists. The second check inside the lock stops two threads that
     * both saw null from each building a manager, which would let the later assignment replace the
     * first.
     */
    private ActivityComponentManager componentManager1() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    // createComponentManager returns a fresh ActivityComponentManager on every
                    // call, so only this assignment turns one of them into the shared cached
                    // instance.
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 13, the RatingActivity branch. The suffix is always the id minus three for ids 4
     * to 28, so 13 − 3 = 10. Its body matches every other componentManagerN, and all 26 of them
     * share one cached field and one lock.
     */
    private ActivityComponentManager componentManager10() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 14, the RatingSucceedActivity branch (14 − 3 = 11). After the first call it
     * returns the stored instance, because the assignment runs only while the field is still null.
     */
    private ActivityComponentManager componentManager11() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 15, the TipPaymentActivity branch (15 − 3 = 12). Its injectActivity branch later
     * reads viewModelFactoryProvider from the generated component of the manager returned here.
     */
    private ActivityComponentManager componentManager12() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 16, the AddEmailActivity branch (16 − 3 = 13). createComponentManager runs while
     * componentLock is held, so another thread that asks for the manager on this instance during
     * that time waits until construction finishes.
     */
    private ActivityComponentManager componentManager13() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 17, the AddPhoneActivity branch (17 − 3 = 14). The volatile read means a thread
     * that skips the lock and sees a non-null value also sees the manager fully constructed.
     */
    private ActivityComponentManager componentManager14() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 18, the InvoiceDataActivity branch (18 − 3 = 15). It shares cachedComponentManager
     * with the other getters, so whichever path runs first decides the instance all later callers
     * receive.
     */
    private ActivityComponentManager componentManager15() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 19, the PhoneNumberUpdatedActivity branch (19 − 3 = 16). An exception from
     * createComponentManager leaves the field null, so the next call tries the creation again.
     */
    private ActivityComponentManager componentManager16() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 20, the RegistrationActivity branch (20 − 3 = 17). It is private and reached only
     * through getComponentManager, so its behaviour cannot be called apart from the id switch.
     */
    private ActivityComponentManager componentManager17() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 21, the SmsVerificationActivity branch (21 − 3 = 18). Like every copy, it never
     * returns null unless createComponentManager itself returns null, and that method always
     * returns a new object.
     */
    private ActivityComponentManager componentManager18() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 22, the RemindPasswordActivity branch (22 − 3 = 19).
     */
    private ActivityComponentManager componentManager19() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 5, the ConsentsActivity branch (5 − 3 = 2). Method order here follows the text of
     * the names, so componentManager2 comes after componentManager19.
     */
    private ActivityComponentManager componentManager2() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 23, the SalesbarActivity branch (23 − 3 = 20). This is the last id whose
     * registration is a tracker call, with 29.
     */
    private ActivityComponentManager componentManager20() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 24, the BarcodeScannerActivity branch (24 − 3 = 21). This is the first id whose
     * constructor adds a ContextAvailableListener, here with index 0.
     */
    private ActivityComponentManager componentManager21() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 25, the SendActivity branch (25 − 3 = 22); its listener index is 1.
     */
    private ActivityComponentManager componentManager22() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 26, the PackageHasBeenSharedActivity branch (26 − 3 = 23); its listener index is
     * 2.
     */
    private ActivityComponentManager componentManager23() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 27, the SharePackageActivity branch (27 − 3 = 24); its listener index is 3.
     */
    private ActivityComponentManager componentManager24() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 28, the ShareToUserActivity branch (28 − 3 = 25). This is the last explicit case
     * in getComponentManager, and its listener index is 4.
     */
    private ActivityComponentManager componentManager25() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Reached from the default branch, so it serves id 29 (SharedContactsActivity) and also any id
     * outside 0 to 28. For those the minus-three rule does not apply: id 40, for example, still
     * lands here rather than on a componentManager37.
     */
    private ActivityComponentManager componentManager26() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 6, the HomeActivity branch (6 − 3 = 3), whose constructor registers with the
     * tracker number 7.
     */
    private ActivityComponentManager componentManager3() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 7, the NewPackageActivity branch (7 − 3 = 4). That branch of injectActivity stores
     * a PaymentHelperFactory taken from the generated component of this manager.
     */
    private ActivityComponentManager componentManager4() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 8, the SelectPointActivity branch (8 − 3 = 5); its tracker number is 11.
     */
    private ActivityComponentManager componentManager5() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 9, the NotificationActivity branch (9 − 3 = 6); its tracker number is 12.
     */
    private ActivityComponentManager componentManager6() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 10, the PackageDetailsActivity branch (10 − 3 = 7); its tracker number is 13.
     */
    private ActivityComponentManager componentManager7() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 11, the PickupActivity branch (11 − 3 = 8). It is reached the same way as the
     * other ids, even though id 11 differs in the constructor and uses the code after the switch
     * in onCreate, setupComponentState and onDestroy.
     */
    private ActivityComponentManager componentManager8() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Serves id 12, the ProfileActivity branch (12 − 3 = 9); its tracker number is 18.
     */
    private ActivityComponentManager componentManager9() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Returns the single ActivityComponentManager for this activity and creates it on first use.
     * Ids 0 to 3 run the double-checked creation inline. Ids 4 to 28 delegate to componentManagerN
     * with N equal to the id minus three, so id 9 calls componentManager6. Any other id calls
     * componentManager26. Every path reads and writes the same field under the same lock, so the
     * id only picks which copy of the code runs, never a different manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.activityId) {
            // The inline blocks for ids 0 to 3 repeat the helpers' logic. A change to the locking
            // or creation rule has to be made in these four places as well as in all 26
            // componentManagerN methods, or ids will behave differently.
            case 0:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 1:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 2:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 3:
                if (this.cachedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.cachedComponentManager == null) {
                            this.cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return this.cachedComponentManager;
            case 4:
                // The helper chosen for id 4 is componentManager1, since 4 − 3 = 1.
                return componentManager1();
            case 5:
                return componentManager2();
            case 6:
                return componentManager3();
            case 7:
                return componentManager4();
            case 8:
                return componentManager5();
            case 9:
                return componentManager6();
            case 10:
                return componentManager7();
            case 11:
                return componentManager8();
            case 12:
                return componentManager9();
            case 13:
                return componentManager10();
            case 14:
                return componentManager11();
            case 15:
                return componentManager12();
            case 16:
                return componentManager13();
            case 17:
                return componentManager14();
            case 18:
                return componentManager15();
            case 19:
                return componentManager16();
            case 20:
                return componentManager17();
            case 21:
                return componentManager18();
            case 22:
                return componentManager19();
            case 23:
                return componentManager20();
            case 24:
                return componentManager21();
            case 25:
                return componentManager22();
            case 26:
                return componentManager23();
            case 27:
                return componentManager24();
            case 28:
                return componentManager25();
            default:
                // Ids 29 and above and any negative id all end here and share componentManager26.
                return componentManager26();
        }
    }

    /**
     * Implements ValueProvider by returning the generated component held by the component manager;
     * the first call creates the manager through getComponentManager. Every id runs the same body.
     * injectActivity casts the returned object to the entry-point interface paired with the id, so
     * the component must implement that interface or the cast throws ClassCastException.
     * setupComponentState applies the same instanceof ValueProvider test to the Application.
     */
    @Override
    public final Object provideValue() {
        switch (this.activityId) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            case 16:
                return getComponentManager().generatedComponent();
            case 17:
                return getComponentManager().generatedComponent();
            case 18:
                return getComponentManager().generatedComponent();
            case 19:
                return getComponentManager().generatedComponent();
            case 20:
                return getComponentManager().generatedComponent();
            case 21:
                return getComponentManager().generatedComponent();
            case 22:
                return getComponentManager().generatedComponent();
            case 23:
                return getComponentManager().generatedComponent();
            case 24:
                return getComponentManager().generatedComponent();
            case 25:
                return getComponentManager().generatedComponent();
            case 26:
                return getComponentManager().generatedComponent();
            case 27:
                return getComponentManager().generatedComponent();
            case 28:
                return getComponentManager().generatedComponent();
            default:
                // Ids outside 0 to 28 get the same generated component as any listed id, because
                // the manager does not depend on the id.
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Every id wraps the superclass default factory by passing it, together with this activity, to
     * DefaultViewModelFactories.getActivityFactory. The superclass factory is fetched again on each call and nothing is cached here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The id only chooses among identical branches, and out-of-range ids reach the default
        // branch and receive the same wrapped factory.
        switch (this.activityId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Constructs a new ActivityComponentManager around this activity for any id and keeps no
     * reference to it. The lazy getters call it while holding componentLock and store the result.
     * A direct call from elsewhere, which its public visibility allows, yields a manager separate
     * from cachedComponentManager.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.activityId) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            case 15:
                return new ActivityComponentManager(this);
            case 16:
                return new ActivityComponentManager(this);
            case 17:
                return new ActivityComponentManager(this);
            case 18:
                return new ActivityComponentManager(this);
            case 19:
                return new ActivityComponentManager(this);
            case 20:
                return new ActivityComponentManager(this);
            case 21:
                return new ActivityComponentManager(this);
            case 22:
                return new ActivityComponentManager(this);
            case 23:
                return new ActivityComponentManager(this);
            case 24:
                return new ActivityComponentManager(this);
            case 25:
                return new ActivityComponentManager(this);
            case 26:
                return new ActivityComponentManager(this);
            case 27:
                return new ActivityComponentManager(this);
            case 28:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Runs from onCreate after super.onCreate. When the Application implements ValueProvider, it
     * asks the component manager, creating it if needed, for its SavedStateHandleHolder and keeps
     * that holder in componentManager for onDestroy. If the holder reports isInvalid(), it gives
     * the holder this activity's default view-model creation extras. Otherwise nothing is fetched
     * and componentManager keeps whatever it held before, which is null on a first pass.
     */
    public final void setupComponentState() {
        switch (this.activityId) {
            case 0:
                // instanceof is also false when getApplication() returns null, so a missing
                // Application skips the setup instead of throwing here.
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder;
                    // The holder is stored whether or not it is invalid; only the step that passes
                    // the extras depends on isInvalid().
                    if (savedStateHandleHolder.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder2 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder2;
                    if (savedStateHandleHolder2.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder3 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder3;
                    if (savedStateHandleHolder3.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder4 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder4;
                    if (savedStateHandleHolder4.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder5 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder5;
                    if (savedStateHandleHolder5.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder6 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder6;
                    if (savedStateHandleHolder6.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder7 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder7;
                    if (savedStateHandleHolder7.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 7:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder8 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder8;
                    if (savedStateHandleHolder8.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder9 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder9;
                    if (savedStateHandleHolder9.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 9:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder10 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder10;
                    if (savedStateHandleHolder10.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 10:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder11 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder11;
                    if (savedStateHandleHolder11.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // Id 11 breaks out of the switch and runs the same steps in the code after it, so
                // its result matches every other id.
                break;
            case 12:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder12 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder12;
                    if (savedStateHandleHolder12.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 13:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder13 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder13;
                    if (savedStateHandleHolder13.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 14:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder14 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder14;
                    if (savedStateHandleHolder14.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 15:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder15 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder15;
                    if (savedStateHandleHolder15.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 16:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder16 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder16;
                    if (savedStateHandleHolder16.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 17:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder17 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder17;
                    if (savedStateHandleHolder17.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 18:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder18 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder18;
                    if (savedStateHandleHolder18.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 19:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder19 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder19;
                    if (savedStateHandleHolder19.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 20:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder20 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder20;
                    if (savedStateHandleHolder20.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 21:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder21 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder21;
                    if (savedStateHandleHolder21.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 22:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder22 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder22;
                    if (savedStateHandleHolder22.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 23:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder23 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder23;
                    if (savedStateHandleHolder23.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 24:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder24 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder24;
                    if (savedStateHandleHolder24.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 25:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder25 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder25;
                    if (savedStateHandleHolder25.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 26:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder26 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder26;
                    if (savedStateHandleHolder26.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 27:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder27 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder27;
                    if (savedStateHandleHolder27.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 28:
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder28 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder28;
                    if (savedStateHandleHolder28.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Covers id 29 and any out-of-range id, with the same steps as the numbered cases.
                if (getApplication() instanceof ValueProvider) {
                    SavedStateHandleHolder savedStateHandleHolder29 = getComponentManager().getSavedStateHandleHolder();
                    this.componentManager = savedStateHandleHolder29;
                    if (savedStateHandleHolder29.isInvalid()) {
                        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
        // Reached only through the break for id 11; it repeats the holder lookup and the
        // conditional extras step from the cases above.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder savedStateHandleHolder30 = getComponentManager().getSavedStateHandleHolder();
            this.componentManager = savedStateHandleHolder30;
            if (savedStateHandleHolder30.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Each branch also casts this instance to the activity class registered for the id.
    public final void injectActivity() {
        // Sets injected before calling provideValue, so every later call returns at once; the flag
        // stays true even if a cast in the branch throws. In most branches the work is the two
        // casts plus entryPoint.getClass(), which throws NullPointerException if provideValue
        // returned null. The casts throw ClassCastException when the subclass or the generated
        // component does not match the id. Ids 7 and 15 are the only branches that assign a field.
        switch (this.activityId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ActivationConfirmationActivityEntryPoint entryPoint = (ActivationConfirmationActivityEntryPoint) provideValue();
                    // If a subclass passes an id paired with a different activity class, this cast
                    // fails at the first injection, not at construction.
                    ActivationConfirmationActivity activity = (ActivationConfirmationActivity) this;
                    // Calling getClass() on the entry point fails fast with NullPointerException
                    // if the component is null.
                    entryPoint.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AliasActivityEntryPoint entryPoint = (AliasActivityEntryPoint) provideValue();
                    AliasActivity activity = (AliasActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    BarcodeActivityEntryPoint entryPoint = (BarcodeActivityEntryPoint) provideValue();
                    BarcodeActivity activity = (BarcodeActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    BeginActivityEntryPoint entryPoint = (BeginActivityEntryPoint) provideValue();
                    BeginActivity activity = (BeginActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    ChangeThemeMarker entryPoint = (ChangeThemeMarker) provideValue();
                    ChangeThemeActivity activity = (ChangeThemeActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    ConsentsInjector entryPoint = (ConsentsInjector) provideValue();
                    ConsentsActivity activity = (ConsentsActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    HomeComponentMarker entryPoint = (HomeComponentMarker) provideValue();
                    HomeActivity activity = (HomeActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // One of two branches that assign a field. The entry point is also cast to
                    // AppComponent, and the result of its viewModelFactoryProvider's get(), cast
                    // to PaymentHelperFactory, is stored in
                    // NewPackageActivity.paymentHelperFactory. Both casts must succeed on the
                    // component object, or the branch throws after injected is already true.
                    NewPackageMarker entryPoint = (NewPackageMarker) provideValue();
                    ((NewPackageActivity) this).paymentHelperFactory = (PaymentHelperFactory) ((AppComponent) entryPoint).viewModelFactoryProvider.get();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    SelectPointCallback entryPoint = (SelectPointCallback) provideValue();
                    SelectPointActivity activity = (SelectPointActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    NotificationUiMarker entryPoint = (NotificationUiMarker) provideValue();
                    NotificationActivity activity = (NotificationActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    PackageDetailsCallbacks entryPoint = (PackageDetailsCallbacks) provideValue();
                    PackageDetailsActivity activity = (PackageDetailsActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    // Id 11 is set up here like every other id, even though its constructor and
                    // lifecycle methods take their own paths.
                    PickupFragmentEntryPoint entryPoint = (PickupFragmentEntryPoint) provideValue();
                    PickupActivity activity = (PickupActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    DeleteAccountListener entryPoint = (DeleteAccountListener) provideValue();
                    ProfileActivity activity = (ProfileActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    RatingDialogHost entryPoint = (RatingDialogHost) provideValue();
                    RatingActivity activity = (RatingActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    RatingFeedbackListener entryPoint = (RatingFeedbackListener) provideValue();
                    RatingSucceedActivity activity = (RatingSucceedActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    // Same pattern as id 7, but for TipPaymentActivity: the component reached
                    // through RatingResultListener is also treated as AppComponent, and this
                    // activity makes its own get() call to fill paymentHelperFactory.
                    RatingResultListener entryPoint = (RatingResultListener) provideValue();
                    ((TipPaymentActivity) this).paymentHelperFactory = (PaymentHelperFactory) ((AppComponent) entryPoint).viewModelFactoryProvider.get();
                    return;
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    RegistrationFragmentEntryPoint entryPoint = (RegistrationFragmentEntryPoint) provideValue();
                    AddEmailActivity activity = (AddEmailActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    SmsVerificationFragmentEntryPoint entryPoint = (SmsVerificationFragmentEntryPoint) provideValue();
                    AddPhoneActivity activity = (AddPhoneActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    RegistrationStepListener entryPoint = (RegistrationStepListener) provideValue();
                    InvoiceDataActivity activity = (InvoiceDataActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    RegistrationNavigation entryPoint = (RegistrationNavigation) provideValue();
                    PhoneNumberUpdatedActivity activity = (PhoneNumberUpdatedActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    RegistrationResultListener entryPoint = (RegistrationResultListener) provideValue();
                    RegistrationActivity activity = (RegistrationActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    RegistrationAnalytics entryPoint = (RegistrationAnalytics) provideValue();
                    SmsVerificationActivity activity = (SmsVerificationActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    RemindPasswordModuleEntryPoint entryPoint = (RemindPasswordModuleEntryPoint) provideValue();
                    RemindPasswordActivity activity = (RemindPasswordActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    DownloadHost entryPoint = (DownloadHost) provideValue();
                    SalesbarActivity activity = (SalesbarActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    SendActivityEventListener entryPoint = (SendActivityEventListener) provideValue();
                    BarcodeScannerActivity activity = (BarcodeScannerActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    SendActivityStateListener entryPoint = (SendActivityStateListener) provideValue();
                    SendActivity activity = (SendActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    ShareSectionMarker entryPoint = (ShareSectionMarker) provideValue();
                    PackageHasBeenSharedActivity activity = (PackageHasBeenSharedActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    ShareActionListener entryPoint = (ShareActionListener) provideValue();
                    SharePackageActivity activity = (SharePackageActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    ShareStateHolder entryPoint = (ShareStateHolder) provideValue();
                    ShareToUserActivity activity = (ShareToUserActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default branch pairs id 29 and every out-of-range id with
                    // SharedContactsActivity, so an unknown id fails the activity cast unless the
                    // subclass really is SharedContactsActivity.
                    ShareEventHandler entryPoint = (ShareEventHandler) provideValue();
                    SharedContactsActivity activity = (SharedContactsActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Calls the superclass onCreate before setupComponentState for every id, so the holder is
     * fetched and the creation extras are read only after the base activity's own creation has
     * run. Swapping the two calls would do that setup before super.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (this.activityId) {
            case 0:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 1:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 2:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 3:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 4:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 5:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 6:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 7:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 8:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 9:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 10:
                super.onCreate(bundle);
                setupComponentState();
                return;
            // Id 11 breaks out and repeats the two steps inline below instead of calling
            // setupComponentState; the effect is the same.
            case 11:
                break;
            case 12:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 13:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 14:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 15:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 16:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 17:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 18:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 19:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 20:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 21:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 22:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 23:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 24:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 25:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 26:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 27:
                super.onCreate(bundle);
                setupComponentState();
                return;
            case 28:
                super.onCreate(bundle);
                setupComponentState();
                return;
            // Covers id 29 and any out-of-range id.
            default:
                super.onCreate(bundle);
                setupComponentState();
                return;
        }
        // Only id 11 reaches this copy, which inlines setupComponentState after the superclass
        // call.
        super.onCreate(bundle);
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.componentManager = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Runs the superclass onDestroy first for every id, then clears the SavedStateHandleHolder
     * that setupComponentState stored. The null check covers an activity whose Application was not
     * a ValueProvider, and one destroyed before onCreate stored a holder. The field is read into a
     * local first, so the check and the clear() call use the same reference.
     */
    @Override
    public void onDestroy() {
        switch (this.activityId) {
            case 0:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder = this.componentManager;
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder2 = this.componentManager;
                if (savedStateHandleHolder2 != null) {
                    savedStateHandleHolder2.clear();
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder3 = this.componentManager;
                if (savedStateHandleHolder3 != null) {
                    savedStateHandleHolder3.clear();
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder4 = this.componentManager;
                if (savedStateHandleHolder4 != null) {
                    savedStateHandleHolder4.clear();
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder5 = this.componentManager;
                if (savedStateHandleHolder5 != null) {
                    savedStateHandleHolder5.clear();
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder6 = this.componentManager;
                if (savedStateHandleHolder6 != null) {
                    savedStateHandleHolder6.clear();
                    return;
                }
                return;
            case 6:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder7 = this.componentManager;
                if (savedStateHandleHolder7 != null) {
                    savedStateHandleHolder7.clear();
                    return;
                }
                return;
            case 7:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder8 = this.componentManager;
                if (savedStateHandleHolder8 != null) {
                    savedStateHandleHolder8.clear();
                    return;
                }
                return;
            case 8:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder9 = this.componentManager;
                if (savedStateHandleHolder9 != null) {
                    savedStateHandleHolder9.clear();
                    return;
                }
                return;
            case 9:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder10 = this.componentManager;
                if (savedStateHandleHolder10 != null) {
                    savedStateHandleHolder10.clear();
                    return;
                }
                return;
            case 10:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder11 = this.componentManager;
                if (savedStateHandleHolder11 != null) {
                    savedStateHandleHolder11.clear();
                    return;
                }
                return;
            // Id 11 breaks to the same teardown steps written after the switch.
            case 11:
                break;
            case 12:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder12 = this.componentManager;
                if (savedStateHandleHolder12 != null) {
                    savedStateHandleHolder12.clear();
                    return;
                }
                return;
            case 13:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder13 = this.componentManager;
                if (savedStateHandleHolder13 != null) {
                    savedStateHandleHolder13.clear();
                    return;
                }
                return;
            case 14:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder14 = this.componentManager;
                if (savedStateHandleHolder14 != null) {
                    savedStateHandleHolder14.clear();
                    return;
                }
                return;
            case 15:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder15 = this.componentManager;
                if (savedStateHandleHolder15 != null) {
                    savedStateHandleHolder15.clear();
                    return;
                }
                return;
            case 16:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder16 = this.componentManager;
                if (savedStateHandleHolder16 != null) {
                    savedStateHandleHolder16.clear();
                    return;
                }
                return;
            case 17:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder17 = this.componentManager;
                if (savedStateHandleHolder17 != null) {
                    savedStateHandleHolder17.clear();
                    return;
                }
                return;
            case 18:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder18 = this.componentManager;
                if (savedStateHandleHolder18 != null) {
                    savedStateHandleHolder18.clear();
                    return;
                }
                return;
            case 19:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder19 = this.componentManager;
                if (savedStateHandleHolder19 != null) {
                    savedStateHandleHolder19.clear();
                    return;
                }
                return;
            case 20:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder20 = this.componentManager;
                if (savedStateHandleHolder20 != null) {
                    savedStateHandleHolder20.clear();
                    return;
                }
                return;
            case 21:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder21 = this.componentManager;
                if (savedStateHandleHolder21 != null) {
                    savedStateHandleHolder21.clear();
                    return;
                }
                return;
            case 22:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder22 = this.componentManager;
                if (savedStateHandleHolder22 != null) {
                    savedStateHandleHolder22.clear();
                    return;
                }
                return;
            case 23:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder23 = this.componentManager;
                if (savedStateHandleHolder23 != null) {
                    savedStateHandleHolder23.clear();
                    return;
                }
                return;
            case 24:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder24 = this.componentManager;
                if (savedStateHandleHolder24 != null) {
                    savedStateHandleHolder24.clear();
                    return;
                }
                return;
            case 25:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder25 = this.componentManager;
                if (savedStateHandleHolder25 != null) {
                    savedStateHandleHolder25.clear();
                    return;
                }
                return;
            case 26:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder26 = this.componentManager;
                if (savedStateHandleHolder26 != null) {
                    savedStateHandleHolder26.clear();
                    return;
                }
                return;
            case 27:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder27 = this.componentManager;
                if (savedStateHandleHolder27 != null) {
                    savedStateHandleHolder27.clear();
                    return;
                }
                return;
            case 28:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder28 = this.componentManager;
                if (savedStateHandleHolder28 != null) {
                    savedStateHandleHolder28.clear();
                    return;
                }
                return;
            // Covers id 29 and any out-of-range id, with the same teardown as the numbered cases.
            default:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder29 = this.componentManager;
                if (savedStateHandleHolder29 != null) {
                    savedStateHandleHolder29.clear();
                    return;
                }
                return;
        }
        // Only id 11 reaches this copy; it clears the holder only when setupComponentState's
        // inline counterpart in onCreate stored one.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder30 = this.componentManager;
        if (savedStateHandleHolder30 != null) {
            savedStateHandleHolder30.clear();
        }
    }
}
