package app.http;

import okhttp3.w_2;

/**
 * Adds no members of its own, so a subclass must implement everything w_2 declares.
 */
public abstract class HttpBase implements w_2 {

}
