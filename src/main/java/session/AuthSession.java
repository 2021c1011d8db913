/*
 * Marker interface joining BaseSession and LoggingCallback, adding no members.
 */
package session;

import app.meta.LoggingCallback;

public interface AuthSession extends BaseSession, LoggingCallback {

}
