package pl.com.lanlalix.mobile.app.base.auth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import account.AccountAuthenticator;

/**
 * Bound service that hands out the account authenticator's binder.
 */
public final class DpdAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The intent is passed only to k9_2.g; every bind gets the same kind of authenticator.
        k9_2.g(intent, "intent");
        Context applicationContext = getApplicationContext();
        k9_2.f(applicationContext, "getApplicationContext(...)");
        // A new authenticator is built on every bind, from the application context rather than
        // this service.
        return new AccountAuthenticator(applicationContext).getIBinder();
    }

}
