/*
 * Supplies autocomplete suggestions for the adapter from one of two sources, chosen for each
 * query. performFiltering runs off the main thread and blocks on a Task. When the query matches
 * the adapter's country code, it asks the adapter's listener for SelectPointDto entries and turns
 * each into a prediction. Otherwise it asks the Places API for geocode predictions within that
 * country. publishResults copies the built list into the adapter's predictions and notifies it,
 * and convertResultToString gives the text for a chosen prediction.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters;

import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Refills the adapter's predictions list in place on the main thread. FilterResults.values points
 * at a separate list built during filtering.
 */
public final class SelectPointFilter extends Filter {
    public final pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.AutocompleteAdapter adapter;

    public SelectPointFilter(
            pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.AutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        AutocompletePrediction pred = null;
        if (resultValue instanceof AutocompletePrediction) {
            pred = (AutocompletePrediction) resultValue;
        }
        CharSequence full = pred != null ? pred.getFullText(null) : null;
        return (full != null) ? full : "";
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.AutocompleteAdapter adapterRef = adapter;
        // The adapter's list is cleared even for a null query, so a null query leaves it empty with
        // a count of 0.
        FilterResults filterResults = new FilterResults();
        if (charSequence != null) {
            ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
            Collection list;
            // A match sends the query to the adapter's own point lookup; a miss sends it to Places
            // autocomplete.
            if (UiExtensionsKt.matchesCountryCode(charSequence.toString(), adapterRef.dto.countryCode)) {
                List<SelectPointDto> localPredictions;
                // Tasks.await declares checked exceptions; they are rethrown unchecked.
                try {
                    // Blocks this worker thread until the lookup finishes; Tasks.await refuses to
                    // run on the main thread, so this must stay in performFiltering.
                    localPredictions = (List<SelectPointDto>) Tasks.await((Task) adapterRef.listener.invoke(charSequence.toString()));
                } catch (ExecutionException | InterruptedException exception) {
                    throw new RuntimeException(exception);
                }
                if (localPredictions != null) {
                    ArrayList<AutocompletePrediction> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localPredictions, 10));
                    list = mapped;
                    for (final SelectPointDto localPrediction : (Iterable<SelectPointDto>) localPredictions) {
                        // The point id becomes the place id, and the text is id, city and address:
                        // id X1 in Town at Road 5 gives X1 - Town, Road 5.
                        mapped.add(AutocompletePrediction.builder(localPrediction.getPudoId())
                                .setFullText(localPrediction.getPudoId() + " - " + localPrediction.getFullAddress().getCity() +
                                        ", " + localPrediction.getFullAddress().getAddress())
                                .build());
                    }
                } else {
                    // A null result adds no point predictions, though the localize-me entry below
                    // can still be added.
                    list = EmptyList.INSTANCE;
                }
            } else {
                // Limits Places to the adapter's country and to geocode results, with every query
                // sharing the adapter's session token.
                FindAutocompletePredictionsRequest build = FindAutocompletePredictionsRequest.builder()
                        .setCountries(adapterRef.dto.countryCode)
                        .setTypesFilter(CollectionsKt.listOf("geocode"))
                        .setSessionToken(adapterRef.sessionToken)
                        .setQuery(charSequence.toString())
                        .build();
                try {
                    list = ((FindAutocompletePredictionsResponse) Tasks.await(adapterRef.placesClient.findAutocompletePredictions(build))).getAutocompletePredictions();
                } catch (ExecutionException | InterruptedException exception) {
                    throw new RuntimeException(exception);
                }
                Intrinsics.checkNotNullExpressionValue(list, "getAutocompletePredictions(...)");
            }
            predictions.addAll(list);
            // Appends the localize-me entry last, with an empty place id, so for a non-null query
            // the count is at least 1 whenever isPoland holds.
            if (adapterRef.dto.isPoland) {
                AutocompletePrediction auto = AutocompletePrediction.builder("")
                        .setFullText(adapterRef.getContext().getString(R.string.localize_me))
                        .build();
                Intrinsics.checkNotNullExpressionValue(auto, "build(...)");
                predictions.add(auto);
            }
            // Example: three Places results with isPoland set give a count of 4, and values holds
            // all four predictions.
            filterResults.count = predictions.size();
            filterResults.values = predictions;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.adapters.AutocompleteAdapter adapterRef = adapter;
        // Clears first, so a null query or an empty result leaves no stale suggestions.
        adapterRef.predictions.clear();
        if (filterResults != null && filterResults.values != null) {
            adapterRef.predictions.addAll((List<AutocompletePrediction>) filterResults.values);
        }
        // A positive count refreshes the list; a count of 0, as for a null query or a non-Poland
        // query with no matches, invalidates it instead.
        if (filterResults != null && filterResults.count > 0) {
            adapterRef.notifyDataSetChanged();
            return;
        }
        adapterRef.notifyDataSetInvalidated();
    }
}
