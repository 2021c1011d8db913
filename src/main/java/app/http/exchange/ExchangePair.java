/*
 * Holds one HTTP request together with the response it produced, as final public fields that the
 * constructor sets without null checks.
 */
package app.http.exchange;

import okhttp3.Request;
import okhttp3.Response;

public final class ExchangePair {

    public final Request request;
    public final Response response;
    public ExchangePair(final Request request, final Response response) {
        this.request = request;
        this.response = response;
    }
}
