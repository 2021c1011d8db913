/*
 * Plugs into Android's account framework so that adding an account of this type opens the login
 * screen. addAccount does no sign-in itself: it returns a bundle holding an intent to
 * LoginActivity carrying the account type, token type, an adding flag and the framework's response
 * object. The other callbacks either return null or give fixed answers: getAuthTokenLabel maps two
 * token type names to labels, and hasFeatures always answers false.
 */
package account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.login.ui.LoginActivity;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    public final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Intent intent = new Intent(this.context, LoginActivity.class);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        // The framework's response travels with the intent so the login screen can report its
        // outcome back to the caller of addAccount.
        intent.putExtra("accountAuthenticatorResponse", response);
        Bundle result = new Bundle();
        // The framework launches an intent returned under the "intent" key
        // (AccountManager.KEY_INTENT) instead of expecting a finished result.
        result.putParcelable("intent", intent);
        return result;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        if (Intrinsics.areEqual(authTokenType, "Full access")) {
            return "Full access to an Acme account";
        }
        if (Intrinsics.areEqual(authTokenType, "Read only")) {
            return "Read only access to an Acme account";
        }
        // Any other type gets a suffix, so "Admin" becomes "Admin (Label)".
        return authTokenType + " (Label)";
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle bundle = new Bundle();
        // "booleanResult" is AccountManager.KEY_BOOLEAN_RESULT; the answer is false whatever
        // features were asked for.
        bundle.putBoolean("booleanResult", false);
        return bundle;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }
}
