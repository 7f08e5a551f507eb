// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places.widget.Autocomplete), not served by any registry.
// IntentBuilder puts the search settings in an Intent for the autocomplete activity; the chosen
// Place comes back in the result Intent under EXTRA_PLACE.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTIVITY_CLASS = "com.google.android.libraries.places.widget.AutocompleteActivity";
    public static final String EXTRA_MODE = "places/mode";
    public static final String EXTRA_FIELDS = "places/fields";
    public static final String EXTRA_COUNTRIES = "places/countries";
    public static final String EXTRA_TYPES_FILTER = "places/types_filter";
    public static final String EXTRA_INITIAL_QUERY = "places/initial_query";
    public static final String EXTRA_HINT = "places/hint";
    public static final String EXTRA_PLACE = "places/place";

    private Autocomplete() {
    }

    /** The Place in the result Intent, or null when it holds none. */
    public static Place getPlaceFromIntent(Intent intent) {
        // Casts the Serializable extra where the SDK's Place would come back as a Parcelable; a
        // result Intent without EXTRA_PLACE gives null.
        return (Place) intent.getSerializableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private List<String> countries = new ArrayList<>();
        private List<String> typesFilter = new ArrayList<>();
        private String initialQuery;
        private String hint;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = new ArrayList<>(countries);
            return this;
        }

        public IntentBuilder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = new ArrayList<>(typesFilter);
            return this;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public IntentBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            Intent intent = new Intent();
            intent.setClassName(context, ACTIVITY_CLASS);
            intent.putExtra(EXTRA_MODE, mode.name());
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            intent.putStringArrayListExtra(EXTRA_COUNTRIES, new ArrayList<>(countries));
            intent.putStringArrayListExtra(EXTRA_TYPES_FILTER, new ArrayList<>(typesFilter));
            if (initialQuery != null) {
                intent.putExtra(EXTRA_INITIAL_QUERY, initialQuery);
            }
            if (hint != null) {
                intent.putExtra(EXTRA_HINT, hint);
            }
            return intent;
        }
    }
}
