// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which no
// registry serves here: the client the SDK would return from Places.createClient. Instead of
// Google's servers it asks the platform's android.location.Geocoder, off the main thread:
// autocomplete turns the query text into the addresses the geocoder finds for it (kept to the
// requested countries), and fetchPlace geocodes the place id (the address text a prediction
// carries) back to its coordinates. When nothing is found the task fails, as the SDK's does.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Answers from the device's Geocoder instead of Google's servers, so a prediction's place id is
 * its own address text and fetchPlace can resolve only the coordinates; the request's types filter
 * and session token are ignored here, while the SDK's autocomplete applies the types filter.
 */
public final class GeocoderPlacesClient implements PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;

    public GeocoderPlacesClient(Context context) {
        this.context = context;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            final FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = request.getQuery();
            if (query == null || query.trim().isEmpty()) {
                return new FindAutocompletePredictionsResponse(predictions);
            }
            for (Address address : geocode(query, MAX_PREDICTIONS)) {
                if (!inCountries(address, request.getCountries())) {
                    continue;
                }
                String text = describe(address);
                if (text.isEmpty()) {
                    continue;
                }
                predictions.add(AutocompletePrediction.builder(text).setFullText(text).build());
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(final FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            String placeId = request.getPlaceId();
            if (placeId == null || placeId.trim().isEmpty()) {
                throw new IllegalArgumentException("Invalid place id: \"" + placeId + "\"");
            }
            List<Address> found = geocode(placeId, 1);
            if (found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
                throw new IllegalStateException("No place found for id " + placeId);
            }
            Address address = found.get(0);
            LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG)
                    ? new LatLng(address.getLatitude(), address.getLongitude())
                    : null;
            return new FetchPlaceResponse(new Place(latLng));
        });
    }

    private List<Address> geocode(String text, int max) throws IOException {
        // Without a platform geocoder both calls fail with this IOException, where the SDK would
        // still query its servers.
        if (!Geocoder.isPresent()) {
            throw new IOException("No geocoder on this device");
        }
        List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocationName(text, max);
        return found != null ? found : new ArrayList<>();
    }

    private static boolean inCountries(Address address, List<String> countries) {
        if (countries.isEmpty()) {
            return true;
        }
        String code = address.getCountryCode();
        for (String country : countries) {
            if (country.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    private static String describe(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getFeatureName(), address.getThoroughfare(),
                address.getPostalCode(), address.getLocality(), address.getCountryName()}) {
            if (part != null && !part.isEmpty() && text.indexOf(part) < 0) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
