package app.http.exchange;

import okhttp3.e0_2;
import okhttp3.j0_2;

/**
 * Pairs a request with its response; the constructor stores both without any checks.
 */
public final class ExchangePair {

    public final e0_2 request;
    public final j0_2 response;
    public ExchangePair(final e0_2 request, final j0_2 response) {
        this.request = request;
        this.response = response;
    }
}
