/*
 * Empty interface that declares no members.
 */
package pl.com.lanlalix.mobile.app.messaging;

public interface MessagingServiceMarker {
}
