/*
 * Empty interface: it declares no methods, so any class may implement it.
 */
package pl.com.lanlalix.mobile.app.base.service;

public interface PackageRepository {
}
