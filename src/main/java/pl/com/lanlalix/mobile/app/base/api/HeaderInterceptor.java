package pl.com.lanlalix.mobile.app.base.api;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import http.ChainImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import headers.HeadersBuilder;

import kotlin.collections.n_2;
import kotlin.text.i_2;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.v_2;

import account.AccountTokenStore;

import util.HttpUtil;

import validation.BarcodeValidator;

public final class HeaderInterceptor implements Interceptor {
    private final AccountTokenStore dpdAuthenticationHelper;

    public HeaderInterceptor(AccountTokenStore accountTokenStore) {
        k9_2.g(accountTokenStore, "dpdAuthenticationHelper");
        this.dpdAuthenticationHelper = accountTokenStore;
    }

    @Override
    public Response intercept(v_2 chain) {
        k9_2.g(chain, "chain");
        Request request = ((ChainImpl) chain).request;
        request.getClass();
        new LinkedHashMap();
        String method = request.c;
        RequestBody body = request.e;
        // Tags are copied into a new map, so the rebuilt request does not share a map with the
        // original.
        Map tags = request.f.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f);
        HeadersBuilder headersBuilder = request.d.e();
        String accessToken = this.dpdAuthenticationHelper.getAccessToken();
        // Authorization is added only for a non-null, non-empty token. The token is read on every
        // request, so a changed token applies from the next call.
        if (accessToken != null && accessToken.length() != 0) {
            headersBuilder.add(BarcodeValidator.AUTH_HEADER, "Bearer " + accessToken);
        }
        // Platform and version headers go on every request, with or without a token.
        headersBuilder.add("X-Mobile-Platform", "android");
        String version = (String) i_2.L("2.5.2-RELEASE", new String[]{"-"}, 0, 6).get(0);
        k9_2.g(version, "value");
        headersBuilder.add("X-Mobile-Version", version);
        HttpUrl url = request.b;
        // A request without a URL is not forwarded. It throws IllegalStateException instead.
        if (url != null) {
            byte[] bytes = HttpUtil.BYTES;
            ChainImpl realChain = (ChainImpl) chain;
            // Rebuilds the request with the same URL, method and body, plus the extended headers.
            // Non-empty tags are passed as an unmodifiable copy.
            return realChain.proceed(new Request(url, method, headersBuilder.build(), body, tags.isEmpty() ? n_2.u() : Collections.unmodifiableMap(new LinkedHashMap(tags))));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
