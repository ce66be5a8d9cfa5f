/*
 * Stand-in for the Places SDK autocomplete screen. The Places SDK is not served and is a server;
 * this screen, built in code, looks the typed name up with android.location.Geocoder instead. The
 * first address found comes back with RESULT_OK as a Place (id, name, LatLng); nothing found or a
 * geocoder error comes back with RESULT_ERROR and a Status; back gives RESULT_CANCELED.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText queryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryView = new EditText(this);
        queryView.setHint("Search");
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());

        LinearLayout layout = new LinearLayout(this);
        layout.addView(queryView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(searchButton);
        setContentView(layout);
    }

    private void search() {
        String query = queryView.getText().toString().trim();
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> finishWith(query, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> finishWithError("Place lookup failed: " + errorMessage));
                }
            });
        } else {
            // The older Geocoder call blocks on the network, so it runs off the main thread.
            new Thread(() -> {
                try {
                    List<Address> addresses = geocoder.getFromLocationName(query, 1);
                    runOnUiThread(() -> finishWith(query, addresses));
                } catch (IOException e) {
                    runOnUiThread(() -> finishWithError("Place lookup failed: " + e.getMessage()));
                }
            }).start();
        }
    }

    private void finishWith(String query, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            finishWithError("No place found for \"" + query + "\"");
            return;
        }
        Address address = addresses.get(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : query;
        // The id is derived from the address, so the same place always gets the same id.
        String key = name + "|" + address.getLatitude() + "|" + address.getLongitude();
        String id = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_ID, id)
                .putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_LAT, address.getLatitude())
                .putExtra(Autocomplete.EXTRA_LNG, address.getLongitude()));
        finish();
    }

    private void finishWithError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, message)));
        finish();
    }
}
