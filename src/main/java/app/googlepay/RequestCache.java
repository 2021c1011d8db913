/*
 * Exposes one static HashMap, declared with String keys, shared across the process.
 */
package app.googlepay;

import java.util.HashMap;

public abstract class RequestCache {
    public static final HashMap cache = new HashMap<String, Object>();
}
