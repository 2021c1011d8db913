package pl.com.lanlalix.mobile.app.base.auth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import account.AccountAuthenticator;

/**
 * Bound service that hands out the account authenticator's binder.
 */
public final class DpdAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The intent is passed only to Intrinsics.checkNotNullParameter; every bind gets the same kind of authenticator.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A new authenticator is built on every bind, from the application context rather than
        // this service.
        return new AccountAuthenticator(applicationContext).getIBinder();
    }

}
