// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which no
// registry serves here: the entry point. The SDK checks the API key with Google's servers; the
// stand-in keeps the key and the application context and builds a client that looks places up
// through the platform's android.location.Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.GeocoderPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        applicationContext = context.getApplicationContext();
        apiKey = key;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (applicationContext == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new GeocoderPlacesClient(context.getApplicationContext());
    }
}
