/*
 * Wraps a single token string, which toString returns unchanged.
 */
package app.googlepay;

public final class GooglePayToken {
    public final String token;

    public GooglePayToken(String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        return this.token;
    }
}
