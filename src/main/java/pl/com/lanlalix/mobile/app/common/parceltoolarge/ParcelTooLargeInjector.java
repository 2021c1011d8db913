/*
 * Empty interface; on attach, the fragment casts its generated component to it.
 */
package pl.com.lanlalix.mobile.app.common.parceltoolarge;

public interface ParcelTooLargeInjector {
}
