/*
 * Every method is static and keeps no state of its own. All preference reads and writes go through
 * preferences(), which opens the same private file each time, so getDataFromPreference returns
 * what saveDataIntoPreference stored. Log output goes under one tag, at debug or error level.
 * decodePoly turns an encoded polyline string into LatLng points. animateMarker and
 * updateCameraForMap move a marker or the camera on a Google map.
 */
package com.fennolor.eminicechecmical.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the screens share: messages, logs, the stored session values and map helpers.
 */
public class CommonTask {
    private static final String TAG = "eminicechecmical";
    private static final String PREFERENCE_NAME = "eminicechecmical_preference";

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Context context, String title, String message) {
        // The dialog is skipped for an activity that is finishing, since its window may already be
        // going away; other kinds of context are not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showLog(String message) {
        // String.valueOf turns a null message, for example from an exception without one, into the
        // text "null", because Log does not accept a null message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void showErrorLog(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void analyzeVolleyError(String tag, VolleyError error) {
        // -1 stands for an error with no HTTP reply, such as a timeout or a failed connection;
        // otherwise the server's status is logged, for example 401.
        int status = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
        Log.e(TAG, tag + ": " + error.getClass().getSimpleName() + " status " + status + " " + error.getMessage());
    }

    /** The stored value, or "" when nothing is stored under the key. */
    public static String getDataFromPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void saveDataIntoPreference(Context context, String key, String value) {
        // apply writes in the background: getDataFromPreference sees the value at once, but it may
        // reach disk later.
        preferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void goSettingsActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static String getAddressFromMapLocation(Context context, LatLng latLng) {
        try {
            // Asks for at most one result; any exception, such as an IOException from the
            // geocoder, falls through to the coordinate text.
            List<Address> addresses = new Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            showErrorLog(e.getMessage());
        }
        // Fallback text, for example "23.8, 90.4" for latitude 23.8 and longitude 90.4.
        return latLng.latitude + ", " + latLng.longitude;
    }

    /** Decodes an encoded polyline (the "points" of a Directions answer) into its points. */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        // Each pass reads one point: a latitude delta, then a longitude delta, each written as a
        // run of 5-bit chunks.
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int b, shift = 0, result = 0;
                do {
                    // Each character holds 5 bits plus 63; if bit 0x20 is set, more chunks follow
                    // for the same value.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Odd results are negative: result 3 gives ~1, which is -2, and result 4 gives 2.
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // The deltas add up, so each point is relative to the one before; dividing by 1E5
            // restores five decimal places, for example 2380000 becomes 23.8.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    public static void animateMarker(final Marker marker, final LatLng to, GoogleMap googleMap) {
        final LatLng from = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        // Each frame places the marker on the straight line from start to target, at fraction t of
        // the 300 ms run: t = 0.5 gives the midpoint.
        animator.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                    from.longitude + (to.longitude - from.longitude) * t));
        });
        animator.start();
    }

    public static void updateCameraForMap(LatLng latLng, GoogleMap googleMap) {
        // Moves and zooms to level 15 in one animated step.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }
}
