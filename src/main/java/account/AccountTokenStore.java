/*
 * Keeps the app's login state in Android's AccountManager under one account type, reading and
 * writing each value on the first account of that type. storeUserCode removes existing accounts
 * and creates a fresh one with registration data; saveLogin then writes tokens, absolute expiry
 * times, contact details decoded from the access token's JWT payload and the offline flag onto
 * that account, and tags crash reports and ShipBook with the token subject. Most getters return
 * null or false when no account exists, so saveLogin before storeUserCode stores nothing.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import app.data.GsonHolder;

import id.ShipBookUserInfo;

import io.shipbook.shipbooksdk.Networking.d_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pl.com.lanlalix.mobile.app.base.api.models.enums.RegisterType;
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.auth.dto.DecodedToken;

public final class AccountTokenStore {
    public final AccountManager accountManager;
    /**
     * Only its gson field is used, to parse the JWT payload in storeContactInfo.
     */
    public final GsonHolder jwtDecodeHelper;
    public final FirebaseCrashlytics crashlytics;
    /**
     * Parses the payload in decodeToken into DecodedToken.
     */
    public final Gson gson;

    public AccountTokenStore(
            AccountManager accountManager,
            GsonHolder jwtDecodeHelper,
            FirebaseCrashlytics crashlytics,
            Gson gson
    ) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(jwtDecodeHelper, "jwtDecodeHelper");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.accountManager = accountManager;
        this.jwtDecodeHelper = jwtDecodeHelper;
        this.crashlytics = crashlytics;
        this.gson = gson;
    }

    public final String getAccessToken() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        // The XOR flips the empty test, so this branch runs when at least one account exists:
        // length 2 gives (0 ^ 1) = 1.
        if (((accountsByType.length == 0 ? 1 : 0) ^ 1) != 0) {
            // peekAuthToken only reads the cached token and never calls the authenticator, so it
            // returns null when none was set.
            return accountManager.peekAuthToken(accountsByType[0], "Bearer");
        }
        return null;
    }

    public final String getSalesbarToken() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        if (((accountsByType.length == 0 ? 1 : 0) ^ 1) != 0) {
            return accountManager.getUserData(accountsByType[0], "X-Authorization-Salesbar");
        }
        return null;
    }

    public final String getRefreshToken() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        if (((accountsByType.length == 0 ? 1 : 0) ^ 1) != 0) {
            return accountManager.getUserData(accountsByType[0], "REFRESH_TOKEN");
        }
        return null;
    }

    public final String getUserId() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        if (((accountsByType.length == 0 ? 1 : 0) ^ 1) != 0) {
            return accountManager.getUserData(accountsByType[0], "USER_ID");
        }
        return null;
    }

    public final UserContactInfo getContactInfo() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        if (ArraysKt.firstOrNull(accountsByType) != null) {
            // EMAIL_VERIFIED parses to false when missing or stored as the string "null".
            return new UserContactInfo(accountManager.getUserData(accountsByType[0], "PHONE_TYPE"), accountManager.getUserData(accountsByType[0], "EMAIL_TYPE"), Boolean.valueOf(Boolean.parseBoolean(accountManager.getUserData(accountsByType[0], "EMAIL_VERIFIED"))));
        }
        return null;
    }

    public final void setSalesbarToken(String token) {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        // Requires at least one account of the type, since element 0 is read directly; a null
        // token is stored as an empty string.
        accountManager.setUserData(accountsByType[0], "X-Authorization-Salesbar", token == null ? "" : token);
    }

    public final void storeUserCode(UserCode userCode, RegisterType registerType) {
        Intrinsics.checkNotNullParameter(registerType, "registerType");
        if (userCode != null) {
            // Removing earlier accounts first leaves this one as the only account, so every later
            // first-account lookup finds it.
            clearAccounts();
            Account account = new Account("Acme", "pl.com.lanlalix.mobile.app.release");
            AccountManager accountManager = this.accountManager;
            // The account is created with no password and no extra data; all values are attached
            // afterwards as user data.
            accountManager.addAccountExplicitly(account, null, null);
            accountManager.setUserData(account, "REGISTER_TYPE", registerType.name());
            accountManager.setUserData(account, "AUTH_CODE", userCode.getCode());
            accountManager.setUserData(account, "USER_ID", userCode.getUserId());
        }
    }

    public final void storeTokens(Account account, TokenInfo tokenInfo) {
        String refresh_token = tokenInfo.getRefresh_token();
        AccountManager accountManager = this.accountManager;
        accountManager.setUserData(account, "REFRESH_TOKEN", refresh_token);
        accountManager.setAuthToken(account, "Bearer", tokenInfo.getAccess_token());
        // Expiry times are stored as absolute epoch milliseconds
        accountManager.setUserData(account, "TOKEN_EXPIRES_IN", String.valueOf((tokenInfo.getExpires_in() * 1000L) + System.currentTimeMillis()));
        // Same conversion as above: a refresh_expires_in of 1800 seconds stores now plus 1,800,000
        // ms, and the 1000L keeps the multiplication in long arithmetic.
        accountManager.setUserData(account, "REFRESH_TOKEN_EXPIRES_IN", String.valueOf((tokenInfo.getRefresh_expires_in() * 1000L) + System.currentTimeMillis()));
    }

    public final void saveLogin(TokenInfo tokenInfo, boolean offlineToken) {
        AccountManager accountManager = this.accountManager;
        Account account = null;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        Account firstAccount = (Account) ArraysKt.firstOrNull(accountsByType);
        if (firstAccount != null) {
            account = firstAccount;
        }
        // Without an account from storeUserCode or without token data, nothing is written.
        if (account == null || tokenInfo == null) {
            return;
        }
        // storeContactInfo does not catch parse errors, so a malformed access token throws there
        // after the tokens are already stored and before OFFLINE_TOKEN is written.
        storeTokens(account, tokenInfo);
        identifyShipbookUser(tokenInfo.getAccess_token());
        storeContactInfo(account, tokenInfo.getAccess_token());
        // Stored as "true" or "false"; isOfflineToken reads it back with parseBoolean.
        accountManager.setUserData(account, "OFFLINE_TOKEN", String.valueOf(offlineToken));
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        if (account != null) {
            accountManager.setUserData(account, "PHONE_TYPE", phone);
        }
    }

    public final boolean isOfflineToken() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        if (((accountsByType.length == 0 ? 1 : 0) ^ 1) != 0) {
            return Boolean.parseBoolean(accountManager.getUserData(accountsByType[0], "OFFLINE_TOKEN"));
        }
        return false;
    }

    /**
     * Logged in requires an account, a non-empty access token, a non-empty refresh token, and
     * either the offline flag or a refresh expiry still in the future.
     */
    public final boolean isLoggedIn() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        boolean noAccessToken = true;
        if (account == null) {
            return false;
        }
        CharSequence peekAuthToken = accountManager.peekAuthToken(account, "Bearer");
        if (peekAuthToken != null && peekAuthToken.length() != 0) {
            noAccessToken = false;
        }
        if (noAccessToken) {
            return false;
        }
        CharSequence userData = accountManager.getUserData(account, "REFRESH_TOKEN");
        if (userData == null || userData.length() == 0) {
            return false;
        }
        // checkNotNull throws if REFRESH_TOKEN_EXPIRES_IN was never stored, for example on an
        // account that got tokens only from storeUserCode.
        String refreshExpiry = accountManager.getUserData(account, "REFRESH_TOKEN_EXPIRES_IN");
        Intrinsics.checkNotNullExpressionValue(refreshExpiry, "getUserData(...)");
        Long expiry = StringsKt.toLongOrNull(refreshExpiry);
        // An unparseable expiry becomes -1, which is always in the past, so the session counts as
        // expired unless the token is offline.
        long longValue = expiry != null ? expiry.longValue() : -1L;
        // Offline tokens stay valid regardless of the refresh token expiry
        return isOfflineToken() || System.currentTimeMillis() < longValue;
    }

    /**
     * Any decoding failure is swallowed and leaves both crash reporting and ShipBook untouched.
     */
    public final void identifyShipbookUser(String accessToken) {
        DecodedToken decodeToken;
        try {
            decodeToken = decodeToken(accessToken);
        } catch (Exception unused) {
            decodeToken = null;
        }
        if (decodeToken == null) {
            return;
        }
        // Report the token subject as the crash reporting user id
        this.crashlytics.setUserId(decodeToken.getSub());
        // Set the ShipBook user and notify the SDK
        String userId = decodeToken.getSub();
        Intrinsics.checkNotNullParameter(userId, "userId");
        d_2 shipBook = d_2.a;
        d_2.i = new ShipBookUserInfo(userId, null, null, null, null, null);
        // The broadcast is sent only when d_2.b() is non-null; the user info above is set either
        // way.
        if (d_2.b() != null) {
            Context context = d_2.a();
            Intrinsics.checkNotNull(context);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("io.shipbook.ShipBookSDK.user"));
        }
    }

    public final void clearAccounts() {
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        // Every account of this type is removed, not just the first.
        for (Account account : accountsByType) {
            accountManager.removeAccountExplicitly(account);
        }
    }

    public final void storeContactInfo(Account account, String token) {
        String payloadPart;
        String phone;
        String email;
        GsonHolder gsonHolder = this.jwtDecodeHelper;
        gsonHolder.getClass();
        Intrinsics.checkNotNullParameter(token, "token");
        // The JWT payload is the second dot-separated part
        payloadPart = (String) StringsKt.split(token, new String[]{"."}, false, 0).get(1);
        Intrinsics.checkNotNullParameter(payloadPart, "partOfToken");
        // Flags 11 are Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 | 2 | 1), matching the unpadded
        // URL-safe encoding JWT parts use.
        byte[] decode = Base64.decode(payloadPart, 11);
        Intrinsics.checkNotNullExpressionValue(decode, "decodedPartOfToken(...)");
        String payloadJson = new String(decode, Charsets.UTF_8);
        Object decoded = gsonHolder.gson.fromJson(payloadJson, UserContactInfo.class);
        UserContactInfo userContactInfo = (UserContactInfo) decoded;
        if (userContactInfo != null) {
            email = userContactInfo.getEmail();
        } else {
            email = null;
        }
        AccountManager accountManager = this.accountManager;
        // A missing email is stored as null, which clears that user data key.
        accountManager.setUserData(account, "EMAIL_TYPE", email);
        if (userContactInfo != null) {
            phone = userContactInfo.getPhone();
        } else {
            phone = null;
        }
        accountManager.setUserData(account, "PHONE_TYPE", phone);
        Boolean emailVerified = userContactInfo != null ? userContactInfo.getEmailVerified() : null;
        // A null emailVerified is stored as the string "null", which getContactInfo reads back as
        // false.
        accountManager.setUserData(account, "EMAIL_VERIFIED", String.valueOf(emailVerified));
    }

    /**
     * Every part, the signature included, is Base64-decoded (flag 8 is URL_SAFE), so an invalid
     * part throws IllegalArgumentException; identifyShipbookUser catches it.
     */
    public final DecodedToken decodeToken(String token) {
        Iterable iterable = (Iterable) StringsKt.split(token, new String[]{"."}, false, 0);
        ArrayList decodedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            byte[] decode = Base64.decode(part, 8);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            decodedParts.add(new String(decode, Charsets.UTF_8));
        }
        // Only a header.payload.signature token has a payload to parse
        if (decodedParts.size() != 3) {
            token = null;
        } else {
            token = (String) decodedParts.get(1);
        }
        if (token != null) {
            // Malformed payload JSON makes Gson throw instead of returning null.
            return (DecodedToken) this.gson.fromJson(token, DecodedToken.class);
        }
        return null;
    }
}
