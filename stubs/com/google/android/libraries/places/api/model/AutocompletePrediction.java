// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which no
// registry serves here: one autocomplete suggestion, its place id and its text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    private AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The whole text. A style, when given, is laid over all of it, as the SDK lays it over the
     * parts that match the query.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null && !fullText.isEmpty()) {
            text.setSpan(CharacterStyle.wrap(matchStyle), 0, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AutocompletePrediction)) {
            return false;
        }
        AutocompletePrediction that = (AutocompletePrediction) other;
        return placeId.equals(that.placeId) && fullText.equals(that.fullText);
    }

    @Override
    public int hashCode() {
        return 31 * placeId.hashCode() + fullText.hashCode();
    }

    @Override
    public String toString() {
        return fullText;
    }

    public static final class Builder {
        private final String placeId;
        private String fullText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, fullText);
        }
    }
}
