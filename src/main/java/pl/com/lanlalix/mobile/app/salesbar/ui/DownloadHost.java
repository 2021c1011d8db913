package pl.com.lanlalix.mobile.app.salesbar.ui;

/**
 * Marker interface without members.
 */
public interface DownloadHost {
}
