/*
 * Empty interface; HiltInjectableFragment casts its component to this type when attaching.
 */
package pl.com.lanlalix.mobile.app.archive.ui;

public interface ArchiveFragmentEntryPoint {
}
