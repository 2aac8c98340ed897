// Stand-in for the Places SDK's Autocomplete: builds the intent for AutocompleteActivity and reads
// the place or error status from its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places.mode";
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent data) {
        LatLng latLng = data.hasExtra(EXTRA_LAT)
                ? new LatLng(data.getDoubleExtra(EXTRA_LAT, 0), data.getDoubleExtra(EXTRA_LNG, 0)) : null;
        return new Place(data.getStringExtra(EXTRA_NAME), latLng);
    }

    public static Status getStatusFromIntent(Intent data) {
        Status status = data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "No place result");
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            // The mode goes into the intent, but AutocompleteActivity here never reads it, so
            // OVERLAY and FULLSCREEN look the same; in the Places SDK they show the search as an
            // overlay or full screen.
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
