// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which no
// registry serves here: a resolved place with the fields the app asks for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        LAT_LNG
    }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    /** Null unless LAT_LNG was among the requested fields. */
    public LatLng getLatLng() {
        return latLng;
    }
}
