/*
 * OkHttp interceptor that adds an optional bearer token, a platform header and an app version
 * header to every outgoing request before passing it down the chain.
 */
package pl.com.lanlalix.mobile.app.base.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import account.AccountTokenStore;

import headers.ApiHeaders;

public final class HeaderInterceptor implements Interceptor {
    private final AccountTokenStore dpdAuthenticationHelper;

    public HeaderInterceptor(AccountTokenStore accountTokenStore) {
        // Fails at construction if the token store is null, so intercept can call it without a
        // check.
        Intrinsics.checkNotNullParameter(accountTokenStore, "dpdAuthenticationHelper");
        this.dpdAuthenticationHelper = accountTokenStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        request.getClass();
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Fetched on every request rather than cached here.
        String accessToken = this.dpdAuthenticationHelper.getAccessToken();
        // With a null or empty token, the request goes out without an Authorization header.
        if (accessToken != null && accessToken.length() != 0) {
            // add appends rather than replaces, so an Authorization header already on the request
            // stays and a second one is added.
            headersBuilder.add(ApiHeaders.AUTHORIZATION, "Bearer " + accessToken);
        }
        headersBuilder.add("X-Mobile-Platform", "android");
        // Takes the part before the first dash: "2.5.2-RELEASE" becomes "2.5.2".
        String version = (String) StringsKt.split("2.5.2-RELEASE", new String[]{"-"}, false, 0).get(0);
        Intrinsics.checkNotNullParameter(version, "value");
        headersBuilder.add("X-Mobile-Version", version);
        HttpUrl url = request.url();
        if (url != null) {
            Interceptor.Chain realChain = chain;
            // The new request keeps the original URL, method and body; only the header set is
            // swapped for the extended copy.
            return realChain.proceed(requestBuilder.headers(headersBuilder.build()).build());
        }
        throw new IllegalStateException("url == null".toString());
    }
}
