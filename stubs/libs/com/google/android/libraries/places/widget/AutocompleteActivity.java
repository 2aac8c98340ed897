// Stand-in for the Places SDK's AutocompleteActivity: the user types a place; its name and, where
// the device geocoder finds it, its coordinates come back for the fields the starter asked for.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> pick(query.getText().toString().trim()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(done);
        setContentView(root);
    }

    private void pick(String name) {
        if (name.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(() -> {
            Intent data = lookUp(name);
            runOnUiThread(() -> {
                setResult(data.hasExtra(Autocomplete.EXTRA_STATUS) ? RESULT_ERROR : RESULT_OK, data);
                finish();
            });
        }).start();
    }

    private Intent lookUp(String name) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent data = new Intent();
        // The place name is the typed text itself, not a place picked from suggestions as in the
        // Places SDK, and ADDRESS is never filled even when the starter asks for it.
        if (fields == null || fields.contains(Place.Field.NAME.name())) {
            data.putExtra(Autocomplete.EXTRA_NAME, name);
        }
        if (fields != null && fields.contains(Place.Field.LAT_LNG.name()) && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(this).getFromLocationName(name, 1);
                if (found != null && !found.isEmpty()) {
                    data.putExtra(Autocomplete.EXTRA_LAT, found.get(0).getLatitude())
                            .putExtra(Autocomplete.EXTRA_LNG, found.get(0).getLongitude());
                }
            } catch (IOException e) {
                data.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            }
        }
        return data;
    }
}
