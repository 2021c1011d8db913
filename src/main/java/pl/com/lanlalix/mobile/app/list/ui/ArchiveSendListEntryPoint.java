/*
 * Empty type that HiltArchiveSendListBase casts its Hilt component to on first attach.
 */
package pl.com.lanlalix.mobile.app.list.ui;

public interface ArchiveSendListEntryPoint {

}
