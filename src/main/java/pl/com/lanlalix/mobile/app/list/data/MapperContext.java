/*
 * Marker type that the package mappers receive and cast to MapperContextImpl.
 */
package pl.com.lanlalix.mobile.app.list.data;

public interface MapperContext { }
