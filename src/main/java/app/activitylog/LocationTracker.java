/*
 * Android Service and LocationListener that keeps the device's latest latitude and longitude in
 * public fields. The constructor calls getLocation, which finds which of the gps and network
 * providers are enabled. It subscribes this object to updates from each enabled provider and seeds
 * the coordinates from that provider's last known fix. After that, onLocationChanged overwrites
 * them whenever a new fix arrives. Problems are reported through Logger2.logEvent instead of being
 * thrown.
 */
package app.activitylog;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

public final class LocationTracker extends Service implements LocationListener {
    public final Context context;
    /**
     * Provider states as read at the last getLocation call; the provider callbacks are empty, so
     * toggling a provider later does not change them.
     */
    public boolean gps = false;
    public boolean network = false;
    /**
     * Stay 0.0 until a last known fix or an update supplies a value.
     */
    public double latitude;
    public double longitude;
    public Location location = null;
    public LocationManager locationManager;

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public LocationTracker(Context context) {
        this.context = context;
        getLocation();
    }

    public final void getLocation() {
        try {
            // "location" is the LOCATION_SERVICE name; if the manager comes back null, the next
            // line throws and the catch block logs it.
            LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
            this.locationManager = locationManager;
            this.gps = locationManager.isProviderEnabled("gps");
            this.network = this.locationManager.isProviderEnabled("network");
            if (!this.gps && !this.network) {
                Logger2.logEvent("LocationTrack - getLocation", "No Service Provider is available");
                return;
            }
            if (this.gps) {
                // Any result other than 0 (PERMISSION_GRANTED) returns from the whole method, so
                // the network provider is not tried either.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    Logger2.logEvent("LocationTrack - getLocation - checkGPS", "Permissions not granted, request the missing permissions");
                    return;
                }
                // Asks for updates with a minimum interval of 60000 ms and a minimum distance of
                // 10 metres, each delivered to onLocationChanged.
                this.locationManager.requestLocationUpdates("gps", 60000L, 10.0f, this);
                LocationManager manager = this.locationManager;
                if (manager != null) {
                    Location lastKnownLocation = manager.getLastKnownLocation("gps");
                    this.location = lastKnownLocation;
                    if (lastKnownLocation != null) {
                        this.latitude = lastKnownLocation.getLatitude();
                        this.longitude = this.location.getLongitude();
                    }
                }
            }
            if (this.network) {
                // Checks the fine-location permission again because the gps branch, and its check,
                // are skipped when gps is off.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    Logger2.logEvent("LocationTrack - getLocation - checkNetwork", "Permissions not granted, request the missing permissions");
                    return;
                }
                this.locationManager.requestLocationUpdates("network", 60000L, 10.0f, this);
                LocationManager manager = this.locationManager;
                if (manager != null) {
                    // This runs after the gps branch, so a network last-known fix replaces the gps
                    // one; location is assigned even when null, while the coordinates keep their
                    // earlier values.
                    this.location = manager.getLastKnownLocation("network");
                }
                Location location = this.location;
                if (location != null) {
                    this.latitude = location.getLatitude();
                    this.longitude = this.location.getLongitude();
                }
            }
            if (this.location != null) {
                Logger2.logEvent("LocationTrack - getLocation", "latitude: " + this.latitude + ", longitude: " + this.longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logEvent("LocationTrack - getLocation", "catch exception: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            this.location = location;
            this.latitude = location.getLatitude();
            this.longitude = this.location.getLongitude();
        }
    }
}
