// Stand-in for an unserved SDK, written from the app's callers: the autocomplete screen; the typed text is looked up with Android's Geocoder (or read as "lat,lng") and handed back as the place.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;

public class AutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            finishWith(input.getText().toString().trim());
            return true;
        });
        setContentView(input);
        setResult(RESULT_CANCELED);
    }

    /** A text that gives no position cancels, as the autocomplete does when nothing is picked. */
    private void finishWith(String text) {
        double[] pos = locate(text);
        if (pos != null) {
            Intent data = new Intent();
            data.putExtra(Autocomplete.EXTRA_NAME, text);
            data.putExtra(Autocomplete.EXTRA_LAT, pos[0]);
            data.putExtra(Autocomplete.EXTRA_LNG, pos[1]);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private double[] locate(String text) {
        if (text.isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            } catch (NumberFormatException ignored) {
            }
        }
        try {
            List<Address> found = new Geocoder(this).getFromLocationName(text, 1);
            if (found != null && !found.isEmpty()) {
                return new double[]{found.get(0).getLatitude(), found.get(0).getLongitude()};
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
