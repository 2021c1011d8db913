package app.http;

import okhttp3.Interceptor;

/**
 * Adds no members of its own, so a subclass must implement everything Interceptor declares.
 */
public abstract class HttpBase implements Interceptor {

}
