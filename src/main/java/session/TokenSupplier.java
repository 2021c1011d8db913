/*
 * Joins TokenSource and Callback, adding a no-argument get returning a String.
 */
package session;

import callback.Callback;

public interface TokenSupplier extends TokenSource, Callback {
    String get();
}
