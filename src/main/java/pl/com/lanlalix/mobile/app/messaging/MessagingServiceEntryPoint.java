/*
 * Empty type; onCreate casts the service component to it and then to ServiceComponent.
 */
package pl.com.lanlalix.mobile.app.messaging;

public interface MessagingServiceEntryPoint {

}
